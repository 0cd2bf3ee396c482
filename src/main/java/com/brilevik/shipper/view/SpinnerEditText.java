package com.brilevik.shipper.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
 * options under the box; choosing one puts it in the box. The box can still be typed in. The
 * popup_* attributes style the list.
 */
public class SpinnerEditText extends AppCompatEditText {
    private final List<String> options = new ArrayList<>();
    private Drawable popupBackground;
    private Drawable popupDivider;
    private int popupDividerHeight = -1;
    /**
     * 0 keeps the row layout's colour and size. The size is in sp.
     */
    private int itemTextColor;
    private float itemTextSize;
    private PopupWindow popupWindow;

    public SpinnerEditText(Context context) {
        super(context);
        init(context, null);
    }

    public SpinnerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SpinnerEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinnerEditText);
            popupBackground = a.getDrawable(R.styleable.SpinnerEditText_popup_background);
            popupDivider = a.getDrawable(R.styleable.SpinnerEditText_popup_divider);
            popupDividerHeight = a.getDimensionPixelSize(R.styleable.SpinnerEditText_popup_divider_height, popupDividerHeight);
            itemTextColor = a.getColor(R.styleable.SpinnerEditText_popup_item_text_color, itemTextColor);
            float textSizePx = a.getDimension(R.styleable.SpinnerEditText_popup_item_text_size, 0);
            if (textSizePx > 0) {
                itemTextSize = textSizePx / getResources().getDisplayMetrics().scaledDensity;
            }
            a.recycle();
        }
        if (popupBackground == null) {
            popupBackground = ContextCompat.getDrawable(context, R.drawable.popup_window_bg);
        }
        Drawable[] drawables = getCompoundDrawables();
        if (drawables[2] == null) {
            setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1],
                    ContextCompat.getDrawable(context, R.drawable.ic_arrow_down_black), drawables[3]);
        }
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
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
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
        if (popupDivider != null) {
            listView.setDivider(popupDivider);
        }
        if (popupDividerHeight >= 0) {
            listView.setDividerHeight(popupDividerHeight);
        }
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
        popupWindow.setBackgroundDrawable(popupBackground != null ? popupBackground : new ColorDrawable(0xFFFFFFFF));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(this);
    }
}
