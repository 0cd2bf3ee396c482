/*
 * Lists date choices as tappable rows. A selected item gets a white background and primary-colour
 * text, and an unselected one gets a grey background and dark text. Selection lives in each
 * SupplyGoodsTimeBean's timeSelect flag. A tap toggles the tapped item, clears the flag on the
 * other items when selecting, reports the item to the optional listener, then redraws the whole
 * list.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.SupplyGoodsTimeBean;

import java.util.List;

public class TimeDateAdapter extends BaseQuickAdapter<SupplyGoodsTimeBean, BaseViewHolder> {


    private Context mContxt;
    public OnitemListtener mOnClickListener;

    public TimeDateAdapter(Context context) {
        super(R.layout.item_date_layout);
        this.mContxt = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SupplyGoodsTimeBean item) {
        helper.setText(R.id.tv_date, item.getTimeName());
        if(item.isTimeSelect()) {
            helper.setBackgroundColor(R.id.rl_item, mContxt.getResources().getColor(R.color.white));
            helper.setTextColor(R.id.tv_date, mContxt.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setBackgroundColor(R.id.rl_item, mContxt.getResources().getColor(R.color.color_EFEFEF));
            helper.setTextColor(R.id.tv_date, mContxt.getResources().getColor(R.color.color_333333));
        }
        RelativeLayout layout = helper.getView(R.id.rl_item);
        // The click handler captures this list and the bound item, so a tap changes the adapter's
        // own data objects in place.
        List<SupplyGoodsTimeBean> mData = getData();

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a selected row deselects it, which leaves no row selected. Tapping an
                // unselected row selects it and clears rows whose getTimeName() differs by != from
                // the tapped one.
                if (item.isTimeSelect()) {
                    item.setTimeSelect(false);
                } else {
                    item.setTimeSelect(true);
                    for (SupplyGoodsTimeBean temp : mData) {
                        if (temp.getTimeName() != item.getTimeName()) {
                            temp.setTimeSelect(false);
                        }
                    }
                }
                // The listener runs after the flags are updated, so it sees the new selection
                // state, and the redraw comes last.
                if (mOnClickListener != null) {
                    mOnClickListener.onitemClick(item);
                }
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Callback that receives the tapped item after each toggle.
     */
    public interface OnitemListtener {
        public void onitemClick(SupplyGoodsTimeBean item);
    }

    public void setmOnClickListener(OnitemListtener listener) {
        this.mOnClickListener = listener;
    }
}
