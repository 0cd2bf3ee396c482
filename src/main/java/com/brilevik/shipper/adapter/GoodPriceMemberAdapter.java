/*
 * Shows membership price packages as quarter-width cells. The price of the package whose id
 * matches selectPriceBean is coloured differently, and the had_consumption flag read from SpUtil
 * decides which price is shown. Tapping a cell's price_ll area passes the context and the package
 * to the listener, which must be set before then. setSelectBean only stores the chosen package, so
 * rows already bound keep their colours until they are bound again.
 */
package com.brilevik.shipper.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.GoodPriceListBean;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.OnMemberSetMealItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class GoodPriceMemberAdapter extends BaseQuickAdapter<GoodPriceListBean.DataBean, BaseViewHolder> {
    private ArrayList<GoodPriceListBean.DataBean> mGoodDescription = new ArrayList<>();
    private final Context mContext;

    public GoodPriceMemberAdapter(Context mContext, List<GoodPriceListBean.DataBean> list) {
        super(R.layout.layout_member_set_meal_item, list);
        this.mContext = mContext;
    }

    /**
     * Starts as an empty DataBean. Until setSelectBean is called, the highlight depends on
     * whatever id an empty bean reports.
     */
    private GoodPriceListBean.DataBean selectPriceBean = new GoodPriceListBean.DataBean();
    private OnMemberSetMealItemClickListener onMemberSetMealItemClickListener;

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, GoodPriceListBean.DataBean model) {
        // Uses the same quarter-width sizing as the equity adapters: screen width minus
        // dip2px(mContext, 81), divided by 4.
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams((int) ((mContext.getResources().getDisplayMetrics().widthPixels - Utils.dip2px(mContext, 81)) / 4), ViewGroup.LayoutParams.MATCH_PARENT);
        baseViewHolder.itemView.setLayoutParams(param);

        TextView member_original_price_tv = baseViewHolder.getView(R.id.member_original_price_tv);
        // The strike-through marks the crossed-out price.
        member_original_price_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //划线

        TextView member_price_tv = baseViewHolder.getView(R.id.member_price_tv);
        // Fill-and-stroke with a stroke width of 1.5 thickens the price glyphs.
        member_price_tv.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);//加粗
        member_price_tv.getPaint().setStrokeWidth(1.5f);

        baseViewHolder.setText(R.id.member_time_tv, model.getDescription());
        String mOriginalPrice = model.getDiscount_pice();
        String mDifferentPrice = model.getPice();
        int id = model.getId();

        //赋值
        baseViewHolder.setText(R.id.member_time_tv, model.getDescription());
        // When the ids match, both the price and its sign get color_red_03. Every other row gets
        // brown_02.
        if (selectPriceBean.getId() == id) {
            baseViewHolder.setTextColor(R.id.member_price_tv, mContext.getResources().getColor(R.color.color_red_03));
            baseViewHolder.setTextColor(R.id.member_price_sign_tv, mContext.getResources().getColor(R.color.color_red_03));
        } else {
            baseViewHolder.setTextColor(R.id.member_price_tv, mContext.getResources().getColor(R.color.brown_02));
            baseViewHolder.setTextColor(R.id.member_price_sign_tv, mContext.getResources().getColor(R.color.brown_02));
        }
        // The crossed-out price is hidden by default, and the branch below decides its final
        // state.
        baseViewHolder.setGone(R.id.member_original_price_tv, true);
        boolean had_consumption = SpUtil.getInstance().getBoolean("had_consumption", false);
        // When had_consumption is true, the first-set-meal marker becomes invisible, the
        // crossed-out price stays hidden and getPice is the displayed price. Otherwise the marker
        // shows, the crossed-out view shows ¥ plus getPice, and the displayed price is
        // getDiscount_pice. For example, with pice 30 and discount_pice 20, the first case shows
        // just 30 and the second shows ¥30 crossed out beside 20.
        if (had_consumption) {
            baseViewHolder.setVisible(R.id.first_set_meal_ll,false);
            baseViewHolder.setGone(R.id.member_original_price_tv, true);
            baseViewHolder.setText(R.id.member_original_price_tv, "¥" + mOriginalPrice);
            baseViewHolder.setText(R.id.member_price_tv, mDifferentPrice);
        } else {
            baseViewHolder.setVisible(R.id.first_set_meal_ll,true);
            baseViewHolder.setGone(R.id.member_original_price_tv, false);
            baseViewHolder.setText(R.id.member_original_price_tv, "¥" + mDifferentPrice);
            baseViewHolder.setText(R.id.member_price_tv, mOriginalPrice);
        }

        RelativeLayout price_ll = baseViewHolder.getView(R.id.price_ll);
        price_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onMemberSetMealItemClickListener.itemClick(mContext, model);
            }
        });

    }

    /**
     * 点击条目监听
     *
     * @param onMemberSetMealItemClickListener
     */
    public void setOnMemberSetMealItemClickListener(OnMemberSetMealItemClickListener onMemberSetMealItemClickListener) {
        this.onMemberSetMealItemClickListener = onMemberSetMealItemClickListener;
    }

    /**
     * 选择的价格bean
     *
     * @param selectPriceBean
     */
    public void setSelectBean(GoodPriceListBean.DataBean selectPriceBean) {
        this.selectPriceBean = selectPriceBean;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type.
        return position;
    }
}
