/*
 * Renders memo type tags. Each tag starts in a grey stroked style and turns blue-filled with white
 * text when its name is in the list passed to setTypeName. That call replaces the list and redraws
 * every row.
 */
package com.brilevik.shipper.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.MemoBean;

import java.util.ArrayList;
import java.util.List;

public class MemoInformationAdapter extends BaseQuickAdapter<MemoBean.DataBean, BaseViewHolder> {
    private List<String> mTypeNameList = new ArrayList<>();
    public MemoInformationAdapter() {
        super(R.layout.item_memo_information);

    }

    @Override
    protected void convert(BaseViewHolder helper, MemoBean.DataBean item) {
        helper.setText(R.id.tv_item_type,item.getName());
        // The default style is applied on every bind, so a tag that is no longer selected goes
        // back to grey when rows are redrawn.
        helper.setBackgroundResource(R.id.tv_item_type,R.drawable.bg_stroke_dddddd_4);
        helper.setTextColor(R.id.tv_item_type, Color.parseColor("#666666"));
        // A null or empty list leaves every tag in the default style. Names must match exactly,
        // and duplicates in the list change nothing.
        if (mTypeNameList!=null && mTypeNameList.size()>0){
            if (mTypeNameList.contains(item.getName())){
                helper.setBackgroundResource(R.id.tv_item_type,R.drawable.bg_216cff_4);
                helper.setTextColor(R.id.tv_item_type,Color.parseColor("#FFFFFF"));
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Keeps the caller's list object and redraws all rows.
     */
    public void  setTypeName(List<String> typeNameList){
        mTypeNameList = typeNameList;
        notifyDataSetChanged();
    }
}
