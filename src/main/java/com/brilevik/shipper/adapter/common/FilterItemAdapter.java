/*
 * Renders one filter group's options as selectable chips and keeps the group's choice in two maps
 * shared with the caller. The constructor reads any earlier choice for the group's key out of
 * those maps. Each click goes through updateSelectId, which edits the id and name lists together;
 * getSelectMap then writes them back as comma-joined strings under the same key. convert draws
 * each chip from the current lists and the style set by setTitleStyle, and for the balance_id key
 * it also reports the click to the listener.
 */
package com.brilevik.shipper.adapter.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brilevik.shipper.R;
import com.brilevik.shipper.bean.FilterMultipleDataBean;
import com.brilevik.shipper.listener.OnAdapterItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FilterItemAdapter extends BaseQuickAdapter<FilterMultipleDataBean.DataBean, BaseViewHolder> {
    //是否是多选
    private int mIs_multi = 0;
    private Context mContext;
    private OnAdapterItemClickListener mOnAdapterItemClickListener;
    /**
     * updateSelectId adds and removes an id and its name together, so the two lists change in
     * step.
     */
    public List<Integer> selectidList = new ArrayList<>();
    public List<String> selectNameList = new ArrayList<>();

    private String mParamName = "";
    /**
     * Caller-owned maps; this adapter reads and rewrites only the entry under mParamName, so any
     * other holder of the same map sees the change at once.
     */
    private HashMap<String, Object> mParam = new HashMap<>();
    private HashMap<String, Object> mParamNameArr = new HashMap<>();
    // 1: grey style, 3: white style, otherwise primary style
    private int mHaveRequired = 1;

    public FilterItemAdapter(Context context, String param, HashMap<String, Object> paramMap, HashMap<String, Object> paramNameArr, int is_multi) {
        super(R.layout.layout_filter_item);
        mContext = context;
        mParamName = param;
        mParam = paramMap;
        mParamNameArr = paramNameArr;
        mIs_multi = is_multi;
        selectidList.clear();
        selectNameList.clear();
        //初始化赋值
        String ids = (String) mParam.get(mParamName);
        if (!TextUtils.isEmpty(ids)) {
            String[] strings = ids.split(",");
            for (String id : strings) {
                selectidList.add(Integer.valueOf(id));
            }
        }

        //初始化赋值
        String names = (String) mParamNameArr.get(mParamName);
        if (!TextUtils.isEmpty(names)) {
            String[] strings = names.split(",");
            selectNameList.addAll(Arrays.asList(strings));
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, FilterMultipleDataBean.DataBean item) {
        helper.setText(R.id.filter_type_tv, item.getName());
        String names = item.getName();
        int ids = item.getId();
        // Base background and elevation for the current style; only style 3 raises the chip, to
        // elevation 2.
        if (mHaveRequired == 1) {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_grey7_grey7_4dp);
            helper.getView(R.id.filter_type_rl).setElevation(0);
        } else if (mHaveRequired == 3) {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_white_white_4dp);
            helper.getView(R.id.filter_type_rl).setElevation(2);
        } else {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary51_white_4dp);
            helper.getView(R.id.filter_type_rl).setElevation(0);
        }
        helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
        // A chip whose id is in selectidList gets the selected background and text colour over the
        // base look; otherwise the base look is set again.
        if (selectidList != null && selectidList.size() > 0 && selectidList.contains(ids)) {
            helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary_colorprimary04_5dp);
            helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            if (mHaveRequired == 1) {
                helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_grey7_grey7_4dp);
            } else if (mHaveRequired == 3) {
                helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_white_white_4dp);
            } else {
                helper.setBackgroundResource(R.id.filter_type_rl, R.drawable.corners_colorprimary51_white_4dp);
            }
            helper.setTextColor(R.id.filter_type_tv, mContext.getResources().getColor(R.color.colorPrimary_14));
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler captures this row's id and name at bind time; updateSelectId changes
                // the selection and redraws every chip.
                updateSelectId(ids, names);
                // for "balance_id", tell the listener whether id 2 was clicked
                if ("balance_id".equals(mParamName)) {
                    if (ids == 2) {
                        mOnAdapterItemClickListener.itemClick(mContext, true);
                    } else {
                        mOnAdapterItemClickListener.itemClick(mContext, false);
                    }
                }
            }
        });
    }

    /**
     * Single mode starting from [3]: clicking 5 gives [5], and clicking 5 again gives []. Multi
     * mode, same clicks: [3, 5], then [3]. In both modes the result is written to the shared maps
     * before the redraw.
     */
    public void updateSelectId(int id, String name) {
        if (selectidList != null) {
            if (mIs_multi == 1) {
                if (selectidList.size() > 0 && selectidList.contains(id)) {
                    // Removes by index, because passing the int id straight to remove would be
                    // read as a position, not a value.
                    selectidList.remove(selectidList.indexOf(id));
                    selectNameList.remove(selectNameList.indexOf(name));
                } else {
                    selectidList.add(id);
                    selectNameList.add(name);
                }
            } else {
                if (selectidList.contains(id)) {
                    selectidList.clear();
                    selectNameList.clear();
                } else {
                    selectidList.clear();
                    selectidList.add(id);
                    selectNameList.clear();
                    selectNameList.add(name);
                }
            }
            getSelectMap();
            notifyDataSetChanged();
        }
    }

    /**
     * Clears the chips on screen only; the shared maps keep their last values until getSelectMap
     * runs again.
     */
    public void removeSelectList() {
        if (selectidList != null) {
            selectidList.clear();
            selectNameList.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * Returns nothing; it stores the joined lists under mParamName. For example, [3, 7] becomes
     * "3,7" and an empty list stores "". The length test cuts the trailing comma that follows
     * every appended id.
     */
    public void getSelectMap() {
        StringBuilder ids = new StringBuilder();
        if (selectidList != null) {
            for (int i = 0; i < selectidList.size(); i++) {
                ids.append(selectidList.get(i)).append(",");
            }
            String id = ids.toString();
            if (id.length() > 1) {
                mParam.put(mParamName, id.substring(0, id.length() - 1));
            } else {
                mParam.put(mParamName, id);
            }
        }

        StringBuilder names = new StringBuilder();
        if (selectNameList != null) {
            for (int i = 0; i < selectNameList.size(); i++) {
                names.append(selectNameList.get(i)).append(",");
            }
            String name = names.toString();
            if (name.length() > 1) {
                mParamNameArr.put(mParamName, name.substring(0, name.length() - 1));
            } else {
                mParamNameArr.put(mParamName, name);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Sets the style code that convert reads (1, 3 or any other) and redraws every chip.
     */
    public void setTitleStyle(int isHaveRequired) {
        mHaveRequired = isHaveRequired;
        notifyDataSetChanged();
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener onAdapterItemClickListener) {
        mOnAdapterItemClickListener = onAdapterItemClickListener;
    }

}
