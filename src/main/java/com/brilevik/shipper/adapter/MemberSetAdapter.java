/*
 * Feeds a ListView of membership price plans. Each row shows the plan description and its pice
 * value. The price is red when the plan id matches the selected bean and brown otherwise. The
 * first_set_meal_ll block is hidden once the stored "had_consumption" flag is true. A click on the
 * price area hands that row's bean to the listener set through
 * setOnMemberSetMealItemClickListener, which has to be set before any click because it is called
 * without a check.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.GoodPriceListBean;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.view.OnMemberSetMealItemClickListener;

import java.util.ArrayList;

public class MemberSetAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The constructor replaces this list with the caller's own list object, so changes the caller
     * makes show after notifyDataSetChanged.
     */
    private ArrayList<GoodPriceListBean.DataBean> mGoodDescription = new ArrayList<>();
    /**
     * Starts as an empty bean so getView can compare ids before setSelectBean is called. A null
     * passed to setSelectBean would make that comparison throw.
     */
    private GoodPriceListBean.DataBean selectPriceBean=new GoodPriceListBean.DataBean();
    private OnMemberSetMealItemClickListener onMemberSetMealItemClickListener;

    public MemberSetAdapter(Context context, ArrayList<GoodPriceListBean.DataBean> good_description) {
        mContext = context;
        mGoodDescription = good_description;
    }

    @Override
    public int getCount() {
        return mGoodDescription.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;// 缓存
        // A recycled row already carries its ViewHolder in its tag, so the lookups run only once
        // for each inflated row.
        if (convertView != null) {
            viewHolder = (ViewHolder)convertView.getTag();
        } else {
            // 获取须要绑定数据的View对象
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_member_set_meal_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        // The flag is read on every bind, so a change to it shows the next time rows are drawn.
        boolean had_consumption = SpUtil.getInstance().getBoolean("had_consumption", false);
        if (had_consumption) {
            viewHolder.first_set_meal_ll.setVisibility(View.GONE);
        } else {
            viewHolder.first_set_meal_ll.setVisibility(View.VISIBLE);
        }
        viewHolder.member_time_tv.setText(mGoodDescription.get(position).getDescription());
        String discount_pice = mGoodDescription.get(position).getDiscount_pice();

        String pice = mGoodDescription.get(position).getPice();
        int item_id = mGoodDescription.get(position).getId();
        viewHolder.member_time_tv.setText(mGoodDescription.get(position).getDescription());
        viewHolder.member_price_tv.setText(pice);
        // Selection is by id, not by object, so a bean with id 3 passed to setSelectBean colours
        // the row whose plan has id 3, even if it is a different instance.
        if (selectPriceBean.getId()== item_id){
            viewHolder.member_price_tv.setTextColor(mContext.getResources().getColor(R.color.color_red_03));
            viewHolder.member_price_sign_tv.setTextColor(mContext.getResources().getColor(R.color.color_red_03));
        }else{
            viewHolder.member_price_tv.setTextColor(mContext.getResources().getColor(R.color.brown_02));
            viewHolder.member_price_sign_tv.setTextColor(mContext.getResources().getColor(R.color.brown_02));
        }
        viewHolder.price_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position picks the bean from the list at click time, so the list must
                // still hold that index.
                onMemberSetMealItemClickListener.itemClick(mContext,mGoodDescription.get(position));
            }
        });
        return convertView;
    }

    /**
     * Holds the row's views found once at inflation, so getView only sets values on them.
     */
    static class ViewHolder {
        private LinearLayout first_set_meal_ll;
        private TextView member_events_tv;
        private TextView member_time_tv;
        private TextView member_price_tv;
        private TextView member_price_sign_tv;
        private LinearLayout price_ll;



        ViewHolder(View view) {
            this.member_events_tv = view.findViewById(R.id.member_events_tv);
            this.member_time_tv = view.findViewById(R.id.member_time_tv);
            this.member_price_tv = view.findViewById(R.id.member_price_tv);
            this.first_set_meal_ll = view.findViewById(R.id.first_set_meal_ll);
            member_price_sign_tv = view.findViewById(R.id.member_price_sign_tv);
            this. price_ll = view.findViewById(R.id.price_ll);
        }
    }

    public void setOnMemberSetMealItemClickListener(OnMemberSetMealItemClickListener onMemberSetMealItemClickListener) {
        this.onMemberSetMealItemClickListener = onMemberSetMealItemClickListener;
    }

    /**
     * Only the field changes. The caller must call notifyDataSetChanged to recolour the rows.
     */
    public void setSelectBean(GoodPriceListBean.DataBean selectPriceBean) {
        this.selectPriceBean = selectPriceBean;
    }
}
