/*
 * Shows the option chips of one filter row and flips each option's select flag on tap. With
 * is_multi 1 each chip toggles on its own; with any other value, turning a chip on turns off the
 * chips whose id differs, which gives single choice. The flags live on the option beans, so a
 * parent reading those beans sees the current picks.
 */
package com.brilevik.shipper.adapter.common;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.FilterNewDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FilterCommonItemAdapter extends BaseQuickAdapter<FilterNewDataBean.DataBean.DataBeanX, BaseViewHolder> {


    private List<FilterNewDataBean.DataBean.DataBeanX> mData;
    public List<Integer> selectidList = new ArrayList<>();
    private String mParamName = "";
    private HashMap<String, Object> mParam = new HashMap<>();
    private int mIs_multi = 0;
    private Context mContext;

    /**
     * @param context
     * @param is_multi 1是多选，其余是单选
     */
    public FilterCommonItemAdapter(Context context, int is_multi) {
        super(R.layout.layout_filter_item);
        this.mContext = context;
        this.mIs_multi = is_multi;
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterNewDataBean.DataBean.DataBeanX item) {

        helper.setText(R.id.filter_type_tv, item.getName());
        List<FilterNewDataBean.DataBean.DataBeanX> data = getData();

        helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
        // Selection is shown by the background only; the text colour stays the same.
        if (item.isSelect()) {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
        } else {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.crice_grey7_grey7_5dp);
            helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));

        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断选中的条件
                if (mIs_multi == 1) {
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                    }
                } else {
                    // Tapping the chosen chip again clears it, so single mode also allows no
                    // selection.
                    if (item.isSelect()) {
                        item.setSelect(false);
                    } else {
                        item.setSelect(true);
                        for (FilterNewDataBean.DataBean.DataBeanX d : data
                        ) {

                            if (d.getId() != (item.getId())) {
                                d.setSelect(false);
                            }
                        }
                    }


                }
                // Redraws every row, since one tap may turn other chips off.
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Returns every option, selected or not; callers check isSelect on each one to find the picks.
     */
    public List<FilterNewDataBean.DataBean.DataBeanX> getSelectData() {

        return getData();

    }

    /**
     * Using the position as the view type keeps holders pooled per position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

}
