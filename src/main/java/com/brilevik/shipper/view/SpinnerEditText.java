package com.brilevik.shipper.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.SpinnerEditTextAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可下拉选择的输入框
 * An EditText with a drop-down arrow at its right end. Tapping the arrow opens a list of the
 * options under the box; choosing one puts it in the box. The box can still be typed in.
 */
public class SpinnerEditText extends AppCompatEditText {
    private final List<String> options = new ArrayList<>();
    /**
     * 0 keeps the row layout's colour and size. The size is in sp.
     */
    private int itemTextColor;
    private float itemTextSize;
    private PopupWindow popupWindow;

    public SpinnerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_black), null);
    }

    /**
     * The entries the list offers. The list is copied, so later changes to the caller's list are
     * not shown.
     */
    public void setOptions(List<String> options) {
        this.options.clear();
        if (options != null) {
            this.options.addAll(options);
        }
    }

    public void setItemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
    }

    /**
     * In sp.
     */
    public void setItemTextSize(float itemTextSize) {
        this.itemTextSize = itemTextSize;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int arrowLeft = getWidth() - getTotalPaddingRight();
            int arrowRight = getWidth() - getPaddingRight();
            if (event.getX() >= arrowLeft && event.getX() <= arrowRight) {
                showOptions();
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Opens the list under the box, or closes it when it is already open. Nothing opens while
     * there are no options.
     */
    private void showOptions() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        if (options.isEmpty()) {
            return;
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new SpinnerEditTextAdapter(getContext(), new ArrayList<>(options), itemTextColor, itemTextSize));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String option = options.get(position);
                setText(option);
                setSelection(getText() == null ? 0 : getText().length());
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(listView, getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.popup_window_bg));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }
}
