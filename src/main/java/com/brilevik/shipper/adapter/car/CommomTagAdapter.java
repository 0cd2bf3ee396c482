/*
 * Shows a list of tag strings as layout_supply_goods_tag_item rows, capped at four.
 */
package com.brilevik.shipper.adapter.car;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于首页-供应item 和 需求item的标签布局
 */
public class CommomTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private List<String> mSupplyTag = new ArrayList<>();

    private final Context mContext;


    public CommomTagAdapter(List<String> mSupplyTag, Context context) {
        super(R.layout.layout_supply_goods_tag_item, mSupplyTag);
        mContext = context;

        // Kept so getItemCount can work from this list; a null list gives a count of zero.
        this.mSupplyTag = mSupplyTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.supply_tag_tv, item);
    }
    @Override
    public int getItemCount() {
        // The count is the list size capped at four, e.g. six tags show the first four and two
        // tags show both.
        if (mSupplyTag == null) {
            return 0;
        } else {
            if (mSupplyTag.size() < 4) {
                return mSupplyTag.size();
            } else {
                return 4;
            }
        }
    }

}
