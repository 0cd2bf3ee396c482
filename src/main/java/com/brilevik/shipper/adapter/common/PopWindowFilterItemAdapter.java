/*
 * Renders the groups of a pop-up filter, one row per group, each row holding a nested
 * FilterItemAdapter for that group's options. Every nested adapter is given the same two maps as
 * this adapter, so a choice made in any group lands straight in the map that getParams returns.
 * setTitleStyle and setTitlegone set flags that convert reads on the next redraw. Clicks reported
 * by nested adapters are passed on to this adapter's listener.
 */
package com.brilevik.shipper.adapter.common;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.FilterMultipleDataBean;
import com.brilevik.shipper.listener.OnAdapterItemClickListener;
import com.brilevik.shipper.utils.layoutmanger.GridSpacingItemDecoration;

import java.util.HashMap;

public class PopWindowFilterItemAdapter extends BaseQuickAdapter<FilterMultipleDataBean.DataBean, BaseViewHolder> {

    private Context mContext;
    private OnAdapterItemClickListener mOnAdapterItemClickListener;

    private HashMap<String, Object> mParam = new HashMap<>();
    private HashMap<String, Object> mParamName = new HashMap<>();

    /**
     * Style code passed on to the nested adapters; 2 lists position_id options in one column, and
     * 3 shows the required marker.
     */
    private int mIsHaveRequired = 1;

    private boolean mIsGone = false;

    /**
     * One decoration instance shared by every row's three-column grid.
     */
    private GridSpacingItemDecoration gridSpacingItemDecoration;

    public PopWindowFilterItemAdapter(Context context, HashMap<String, Object> param, HashMap<String, Object> paramName) {
        super(R.layout.filter_item_layout);
        mContext = context;
        mParam = param;
        mParamName = paramName;
        gridSpacingItemDecoration = new GridSpacingItemDecoration(mContext, 3, 4, false);
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterMultipleDataBean.DataBean item) {
        if (item.getIs_multi() == 1) {
            helper.setText(R.id.filter_item_tv, item.getTitle() + "(可多选)");
        } else {
            helper.setText(R.id.filter_item_tv, item.getTitle());
        }
        // Removing the decoration before adding it keeps a rebind from stacking a second copy on
        // the same RecyclerView; the linear layout drops it entirely.
        if ("position_id".equals(item.getReal_id()) && mIsHaveRequired == 2) {
            helper.<RecyclerView>getView(R.id.filter_item_rv).setLayoutManager(new LinearLayoutManager(mContext));
            helper.<RecyclerView>getView(R.id.filter_item_rv).removeItemDecoration(gridSpacingItemDecoration);
        } else {
            helper.<RecyclerView>getView(R.id.filter_item_rv).setLayoutManager(new GridLayoutManager(mContext, 3));
            helper.<RecyclerView>getView(R.id.filter_item_rv).removeItemDecoration(gridSpacingItemDecoration);
            helper.<RecyclerView>getView(R.id.filter_item_rv).addItemDecoration(gridSpacingItemDecoration);
        }

        // A new nested adapter is built on each bind, and it reads its starting choice from the
        // shared maps, so a rebind keeps earlier selections.
        FilterItemAdapter filterItemAdapter = new FilterItemAdapter(mContext, item.getReal_id(), mParam, mParamName, item.getIs_multi());
        helper.<RecyclerView>getView(R.id.filter_item_rv).setAdapter(filterItemAdapter);
        filterItemAdapter.setList(item.getData());
        filterItemAdapter.setTitleStyle(mIsHaveRequired);
        // The nested adapter calls this only for the balance_id group, and the call is forwarded
        // unchanged.
        filterItemAdapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void itemClick(Context context, boolean isHaveDate) {
                mOnAdapterItemClickListener.itemClick(context, isHaveDate);
            }
        });
        //是否显示必填标记
        if (mIsHaveRequired == 3) {
            //对于技能要求特殊，不显示必填
            if ("skill".equals(item.getReal_id())) {
                helper.setVisible(R.id.filter_title_required_tv, false);
            } else {
                helper.setVisible(R.id.filter_title_required_tv, true);
            }
            helper.setTextColor(R.id.filter_item_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
            helper.setBackgroundResource(R.id.filter_item_bg_rl, R.drawable.corner_tran_tran_7dp);
        } else {
            helper.setGone(R.id.filter_title_required_tv, true);
            helper.setTextColor(R.id.filter_item_tv, mContext.getResources().getColor(R.color.color_grey_15));
            helper.setBackgroundResource(R.id.filter_item_bg_rl, R.drawable.half_top_corner_white_white_10dp);
        }

        //左边标题是否显示
        if (mIsGone) {
            helper.setGone(R.id.filter_item_tv, true);
        } else {
            helper.setVisible(R.id.filter_item_tv, true);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    //保存搜索参数
    public void setParams(HashMap<String, Object> paramMaps) {
        mParam.putAll(paramMaps);
    }

    //得到搜索参数
    public HashMap<String, Object> getParams() {
        return mParam;
    }

    //是否显示标题必填状态
    public void setTitleStyle(int isHaveRequired) {
        mIsHaveRequired = isHaveRequired;
        notifyDataSetChanged();
    }

    //是否显示左边标题
    public void setTitlegone(boolean isGone) {
        mIsGone = isGone;
        notifyDataSetChanged();
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener onAdapterItemClickListener) {
        mOnAdapterItemClickListener = onAdapterItemClickListener;
    }
}
