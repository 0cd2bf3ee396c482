/*
 * Renders template titles as selectable tabs. The item whose getId() equals the public index
 * string is drawn filled with white text, and all others are outlined with grey text. setIndex
 * changes the selection and redraws every row, while writing index directly does not trigger a
 * redraw.
 */
package com.brilevik.shipper.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.TemplateListBean;

public class TemplateTabAdapter extends BaseQuickAdapter<TemplateListBean.DataBean, BaseViewHolder> {
    public String index = "";

    /**
     * An empty string selects nothing, since convert treats an empty index as no match.
     */
    public void setIndex(String index1) {
        index = index1;
        notifyDataSetChanged();
    }

    public TemplateTabAdapter() {
        super(R.layout.item_publish_template);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateListBean.DataBean item) {
        helper.setText(R.id.tv_item_name,item.getTitle());
        helper.setBackgroundResource(R.id.tv_item_name,R.drawable.bg_stroke_dddddd_4);
        helper.setTextColor(R.id.tv_item_name, Color.parseColor("#666666"));
        if(!TextUtils.isEmpty(index)&&index.equals(item.getId())){
            helper.setBackgroundResource(R.id.tv_item_name,R.drawable.bg_216cff_4);
            helper.setTextColor(R.id.tv_item_name,Color.parseColor("#FFFFFF"));
        }else {
            helper.setBackgroundResource(R.id.tv_item_name,R.drawable.bg_stroke_dddddd_4);
            helper.setTextColor(R.id.tv_item_name, Color.parseColor("#666666"));
        }
    }
}
