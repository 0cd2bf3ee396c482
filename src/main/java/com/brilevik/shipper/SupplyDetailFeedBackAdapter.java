/*
 * Shows each feedback entry's content text as a list row. A tapped row hands the context, the
 * entry's id and its content to the listener registered through
 * setOnItemSupplyDetailFeedBackClickListener. That setter must be called before any row can be
 * tapped, because the click handler calls the listener directly.
 */
package com.brilevik.shipper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.bean.SupplyFeedbackBean;
import com.brilevik.shipper.listener.OnItemSupplyDetailFeedBackClickListener;

public class SupplyDetailFeedBackAdapter extends BaseQuickAdapter<SupplyFeedbackBean.DataBean,BaseViewHolder> {

    private Context mContext;
    private OnItemSupplyDetailFeedBackClickListener onItemSupplyDetailFeedBackClickListener;

    public SupplyDetailFeedBackAdapter(Context mContext) {
        super(R.layout.layout_supply_detail_feedback_item);
        this.mContext = mContext;
    }


    @Override
    protected void convert(BaseViewHolder helper, @SuppressLint("RecyclerView") SupplyFeedbackBean.DataBean item) {
        helper.setText(R.id.feedback_cause_tv,item.getContent());
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemSupplyDetailFeedBackClickListener.itemClick(mContext,item.getId(),item.getContent());
            }
        });
    }

    public void setOnItemSupplyDetailFeedBackClickListener(OnItemSupplyDetailFeedBackClickListener onItemSupplyDetailFeedBackClickListener) {
        this.onItemSupplyDetailFeedBackClickListener = onItemSupplyDetailFeedBackClickListener;
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position it was first created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
