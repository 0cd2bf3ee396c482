/*
 * Backs a list of PublishReqAddressBean rows whose count can be capped, and convert sets no views.
 * setShowOnlyCount stores the flag and the limit and then refreshes the list. getItemCount then
 * reports the smaller of the data size and the limit.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.PublishReqAddressBean;

import java.util.ArrayList;
import java.util.List;

public class SupplyDetailsAdapter extends BaseQuickAdapter<PublishReqAddressBean, BaseViewHolder> {

    private final Context mContext;
    private List<PublishReqAddressBean> mSupplysList = new ArrayList<>();

    private boolean mIsShowOnlyCount = false;
    private int mCount = 1;

    public SupplyDetailsAdapter(Context context) {
        super(R.layout.layout_supplys_locations_item);
        mContext = context;

    }

    public void setShowOnlyThree(boolean isShowOnlyThree) {
        setShowOnlyCount(isShowOnlyThree, 3);
    }

    /**
     * With five items and a limit of 3, three rows show; with two items, both show. Turning the
     * flag off shows all items again.
     */
    public void setShowOnlyCount(boolean isShowOnly, int count) {
        mIsShowOnlyCount = isShowOnly;
        mCount = count;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mIsShowOnlyCount ? Math.min(super.getItemCount(), mCount) : super.getItemCount();
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishReqAddressBean item) {
    }

    /**
     * Each position gets its own view type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
