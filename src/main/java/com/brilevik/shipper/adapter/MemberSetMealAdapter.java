/*
 * RecyclerView version of the price plan rows. Each row shows the description and the
 * discount_pice value. The first_set_meal_ll block is hidden when the stored "is_carry_member"
 * flag is true. The price turns red when the plan id matches the bean given to setSelectBean. It
 * sets no click handling of its own.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.GoodPriceListBean;
import com.brilevik.shipper.utils.SpUtil;

import java.util.List;

public class MemberSetMealAdapter extends BaseQuickAdapter<GoodPriceListBean.DataBean, BaseViewHolder> {
    private Context context;
    private GoodPriceListBean.DataBean selectPriceBean=new GoodPriceListBean.DataBean();
    public MemberSetMealAdapter(Context context, List<GoodPriceListBean.DataBean> goodPriceListBeanList) {
        super(R.layout.layout_member_set_meal_item, goodPriceListBeanList);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, GoodPriceListBean.DataBean item) {
        boolean is_carry_member = SpUtil.getInstance().getBoolean("is_carry_member", false);
        if (is_carry_member) {
            // In BRVAH, setVisible(false) makes the view invisible but still laid out, unlike
            // setGone.
            holder.setVisible(R.id.first_set_meal_ll,false);
        } else {
            holder.setVisible(R.id.first_set_meal_ll,true);
        }
        holder.setText(R.id.member_time_tv, item.getDescription());
        String discount_pice = item.getDiscount_pice();


        int item_id = item.getId();
        holder.setText(R.id.member_price_tv,discount_pice);
        // Matches by id, and the default empty bean keeps this comparison working before any
        // selection.
        if (selectPriceBean.getId()== item_id){
            holder.setTextColor(R.id.member_price_tv ,context.getResources().getColor(R.color.color_red_03));
            holder.setTextColor(R.id.member_price_sign_tv,context.getResources().getColor(R.color.color_red_03));
        }else{
            holder.setTextColor(R.id.member_price_tv ,context.getResources().getColor(R.color.brown_02));
            holder.setTextColor(R.id.member_price_sign_tv ,context.getResources().getColor(R.color.brown_02));
        }

    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are reused only for the same position.
        return position;
    }

    /**
     * Does not refresh by itself, so the caller has to notify the adapter afterwards.
     */
    public void setSelectBean(GoodPriceListBean.DataBean selectPriceBean) {
        this.selectPriceBean = selectPriceBean;
    }
}
