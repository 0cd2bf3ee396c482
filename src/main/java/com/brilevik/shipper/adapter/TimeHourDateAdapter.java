/*
 * Hour slots follow the same tap-to-select pattern as the date list, but use the hourSelect flag
 * of SupplyGoodsTimeBean. Only the text colour changes with selection. A tap toggles the tapped
 * item, clears hourSelect on the others when selecting, notifies the optional listener, then
 * redraws all rows.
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

public class TimeHourDateAdapter extends BaseQuickAdapter<SupplyGoodsTimeBean, BaseViewHolder> {


    private Context mContxt;
    public OnitemListtener mOnClickListener;

    public TimeHourDateAdapter(Context context) {
        super(R.layout.item_date_hour_layout);
        this.mContxt = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SupplyGoodsTimeBean item) {
        // The label is getHourTimeName() followed directly by getHourTime(), with no separator.
        helper.setText(R.id.tv_date, item.getHourTimeName() + item.getHourTime());
        if(item.isHourSelect()) {
            helper.setTextColor(R.id.tv_date, mContxt.getResources().getColor(R.color.colorPrimary));
        } else {
            helper.setTextColor(R.id.tv_date, mContxt.getResources().getColor(R.color.color_333333));
        }

        RelativeLayout layout = helper.getView(R.id.rl_item);
        List<SupplyGoodsTimeBean> mData = getData();

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deselecting leaves no hour selected. Selecting clears items whose getHourTime()
                // differs by != from the tapped item's.
                if (item.isHourSelect()) {
                    item.setHourSelect(false);
                } else {
                    item.setHourSelect(true);
                    for (SupplyGoodsTimeBean temp : mData) {
                        if (temp.getHourTime() != item.getHourTime()) {
                            temp.setHourSelect(false);
                        }
                    }
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onitemClick(item);
                }
                // The whole list is redrawn because flags on other rows may have changed, not only
                // on this one.
                notifyDataSetChanged();
            }
        });

    }

    public interface OnitemListtener {
        public void onitemClick(SupplyGoodsTimeBean item);
    }

    /**
     * Passing null removes the callback, and taps still toggle selection.
     */
    public void setmOnClickListener(OnitemListtener listener) {
        this.mOnClickListener = listener;
    }
}
