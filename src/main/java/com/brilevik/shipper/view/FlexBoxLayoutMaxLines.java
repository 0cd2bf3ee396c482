package com.brilevik.shipper.view;

import android.content.Context;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * A FlexboxLayoutManager that shows at most maxLine rows. The base class squeezes every item that
 * does not fit into its last allowed row; here the rows are built as if there were no limit and
 * the rows past the limit are dropped, so their items are not laid out at all.
 */
public class FlexBoxLayoutMaxLines extends FlexboxLayoutManager {
    /**
     * NOT_SET keeps every row.
     */
    private int maxLine = NOT_SET;

    public FlexBoxLayoutMaxLines(Context context) {
        super(context);
    }

    /**
     * The limit is kept here and not handed to the base class: the base class reads its own
     * limit (left unset) while it wraps the rows, so the rows wrap as if there were no limit.
     */
    @Override
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        requestLayout();
    }

    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> flexLines = super.getFlexLinesInternal();
        int size = flexLines.size();
        if (maxLine > 0 && size > maxLine) {
            flexLines.subList(maxLine, size).clear();
        }
        return flexLines;
    }
}
