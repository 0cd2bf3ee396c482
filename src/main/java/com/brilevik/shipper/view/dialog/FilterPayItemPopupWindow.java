/*
 * Shows a filter panel in a popup over an Activity, dimming that activity's window while the panel
 * is open. It lets the user pick within one filter group and, for the salary group, choose a range
 * on a linked two-wheel picker. showBottom copies the caller's parameters into the popup's own
 * maps and finds the group whose real_id matches the key in a list held by IApp. It then sets up
 * the titles and the wheel for that group. The adapter is built with the same two maps that the
 * confirm button hands to the OnFilterItemClickListener; the close button empties their values
 * instead.
 */
package com.brilevik.shipper.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.common.PopWindowFilterItemAdapter;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.FilterMultipleDataBean;
import com.brilevik.shipper.custom.AntFortuneLikeProvider;
import com.brilevik.shipper.listener.OnAdapterItemClickListener;
import com.brilevik.shipper.listener.OnFilterItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FilterPayItemPopupWindow extends PopupWindow implements OnLinkagePickedListener {

    private TextView pop_title_tv, pop_title_center_tv;
    private RecyclerView pop_filter_item_rv;
    private ImageView close_filter_item_img_btn;
    private TextView verify_filter_item_tv_btn;
    private View view;
    private Context mContext;

    private LinearLayout salary_range_ll;
    private LinkageWheelLayout mLinkageWheelLayout;

    private PopWindowFilterItemAdapter mPopWindowFilterItemAdapter;
    /**
     * Holds at most one group: it is cleared and then refilled by each showBottom call.
     */
    private List<FilterMultipleDataBean.DataBean> mTypeDTOBeanList = new ArrayList<>();

    /**
     * The activity window's own attributes object, fetched once in the constructor;
     * backgroundAlpha changes its alpha and writes it back.
     */
    private WindowManager.LayoutParams mLp; // 设置屏幕透明度
    /**
     * Filter values by key ("balance_id", "salary_start", "salary_end" and the adapter's keys);
     * showBottom replaces its contents each time the popup opens.
     */
    private HashMap<String, Object> mParam = new HashMap<>();
    /**
     * Display text by key; showBottom never resets it, so entries carry over between openings
     * until the close button nulls them.
     */
    private HashMap<String, Object> mParamName = new HashMap<>();
    /**
     * Must be set before the confirm button is pressed, because confirm calls it directly.
     */
    private OnFilterItemClickListener mOnFilterItemClickListener;

    /**
     * The context must be an Activity: this constructor, showBottom, showTop and backgroundAlpha
     * all cast it.
     */
    public FilterPayItemPopupWindow(Context context) {
        super(context);

        this.mContext = context;
        view = LayoutInflater.from(context).inflate(R.layout.popupwindow_filter_pay_item_layout, null, false);
        setContentView(view);
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // Full height here; showBottom sets a fixed height before it shows the popup, and that
        // height then stays for later showTop calls.
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        mLp = ((Activity) context).getWindow().getAttributes();

        initView(view);
        initData();
    }

    private void initView(View view) {

        pop_title_tv = view.findViewById(R.id.pop_title_tv);
        pop_title_center_tv = view.findViewById(R.id.pop_title_center_tv);
        salary_range_ll = view.findViewById(R.id.salary_range_ll);
        close_filter_item_img_btn = view.findViewById(R.id.close_filter_item_img_btn);
        close_filter_item_img_btn.setOnClickListener(clickListener);
        pop_filter_item_rv = view.findViewById(R.id.pop_filter_item_rv);
        verify_filter_item_tv_btn = view.findViewById(R.id.verify_filter_item_tv_btn);
        verify_filter_item_tv_btn.setOnClickListener(clickListener);
        pop_filter_item_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is constructed with the same two map instances that confirm later passes to
        // the listener.
        mPopWindowFilterItemAdapter = new PopWindowFilterItemAdapter(mContext, mParam, mParamName);
        pop_filter_item_rv.setAdapter(mPopWindowFilterItemAdapter);

        mLinkageWheelLayout = view.findViewById(R.id.wheel_linkage);
        mLinkageWheelLayout.setData(new AntFortuneLikeProvider());
        // The "~" label sits after the first wheel, so the two wheels read as a start~end range.
        mLinkageWheelLayout.setLabel("~", "", "");
    }

    private void initData() {

        mPopWindowFilterItemAdapter.setOnAdapterItemClickListener(new OnAdapterItemClickListener() {
            @Override
            public void itemClick(Context context, boolean isPlain) {
                // A plain item hides the salary range picker; any other item shows it.
                if (isPlain) {
                    salary_range_ll.setVisibility(View.GONE);
                } else {
                    salary_range_ll.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The popup is shown first, then the activity window behind it is dimmed to half opacity.
        super.showAtLocation(parent, gravity, x, y);
        //设置背景渐变度
        backgroundAlpha(0.5f);
    }

    @Override
    public void dismiss() {
        // Full opacity is restored before every dismissal, including the ones from the close and
        // confirm buttons.
        backgroundAlpha(1);
        super.dismiss();
    }

    /**
     * 弹出pop
     */
    public void showBottom(HashMap<String, Object> param, String key, int mTyepHRecruitmentStatus) {

        // Anchored at the bottom centre of the activity's decor view, with a fixed height from
        // resources.
        setHeight((int) mContext.getResources().getDimension(R.dimen._500dp));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

        // Clearing first keeps keys from an earlier opening from surviving; later puts change only
        // this popup's map, not the caller's.
        mParam.clear();
        mParam.putAll(param);

        mTypeDTOBeanList.clear();
        getRecruitScopeFilterData(key, mTyepHRecruitmentStatus);
        // The lookup must fill the list before it is handed to the adapter.
        mPopWindowFilterItemAdapter.setList(mTypeDTOBeanList);

        if ("balance_id".equals(key)) {

            // Marks salary mode; the confirm button checks for this "1" before it reads the
            // wheels.
            mParam.put("balance_id", "1");
            salary_range_ll.setVisibility(View.VISIBLE);
            mPopWindowFilterItemAdapter.setTitlegone(true);
            pop_title_tv.setVisibility(View.VISIBLE);
            pop_title_center_tv.setVisibility(View.GONE);
            // The title comes from the first (and only) matched group.
            pop_title_tv.setText(mTypeDTOBeanList.get(0).getTitle());

            // Reopening restores the earlier range only when both bounds exist; if the caller
            // passes only salary_start "3000", the defaults 5000 and 8000 are used.
            if (mParam.get("salary_start") != null && mParam.get("salary_end") != null) {

                mLinkageWheelLayout.setDefaultValue(mParam.get("salary_start"), mParam.get("salary_end"), null);

            } else {

                mLinkageWheelLayout.setDefaultValue("5000", "8000", null);
            }

        } else if ("welfare".equals(key)) {

            // Welfare uses a fixed centred title and no salary picker; any other key leaves the
            // titles and visibility as they were.
            pop_title_tv.setVisibility(View.GONE);
            pop_title_center_tv.setVisibility(View.VISIBLE);
            pop_title_center_tv.setText("请选择福利待遇");
            salary_range_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Status 5 searches IApp's job-scope list and any other status searches its recruit-scope
     * list. The first item whose real_id equals key is appended and the search stops. A null or
     * empty key, or no match, leaves the list empty.
     */
    private void getRecruitScopeFilterData(String key, int mTyepHRecruitmentStatus) {

        if (mTyepHRecruitmentStatus == 5) {

            for (int i = 0; i < IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().size(); i++) {

                String real_id = IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().get(i).getReal_id();
                if (!TextUtils.isEmpty(key) && key.equals(real_id)) {

                    mTypeDTOBeanList.add(IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().get(i));
                    return;
                }
            }
            // Returning here keeps status 5 from also scanning the recruit-scope list.
            return;
        }

        for (int i = 0; i < IApp.getInstance().getmTypeRecruitScopeSecondDTOBeanList().size(); i++) {

            String real_id = IApp.getInstance().getmTypeRecruitScopeSecondDTOBeanList().get(i).getReal_id();
            if (!TextUtils.isEmpty(key) && key.equals(real_id)) {

                mTypeDTOBeanList.add(IApp.getInstance().getmTypeRecruitScopeSecondDTOBeanList().get(i));
                return;
            }
        }
    }

    /**
     * 弹出pop
     */
    public void showTop() {
        // The isShowing guard stops a second show, and with it a second dimming; the show still
        // goes through the overridden showAtLocation, so it dims too.
        if (mContext != null && !isShowing()) {
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        }
    }

    private void backgroundAlpha(float bgAlpha) {
        // Alpha runs from 0.0 to 1.0: 0.5 half-dims the activity window and 1 restores it.
        mLp.alpha = bgAlpha; //0.0-1.0
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }

    /**
     * 设置监听事件
     */
    public void setFilterItemOnClickListener(OnFilterItemClickListener mOnFilterItemClickListener) {
        this.mOnFilterItemClickListener = mOnFilterItemClickListener;
    }

    /**
     * Shared by the close and confirm buttons, which initView registers.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.close_filter_item_img_btn:
                {

                    // Each value is set to null rather than removed, so the keys stay present in
                    // both maps; the listener is not called on close.
                    for (Map.Entry<String, Object> entry: mParam.entrySet()) {
                        entry.setValue(null);
                    }
                    for (Map.Entry<String, Object> entry: mParamName.entrySet()) {
                        entry.setValue(null);
                    }
                    dismiss();
                    break;
                }
                case R.id.verify_filter_item_tv_btn: {

                    // balance_id is "1" when showBottom opened in salary mode, or when the
                    // caller's map already held it.
                    if ("1".equals(mParam.get("balance_id"))) {

                        mParam.put("salary_start", mLinkageWheelLayout.getFirstWheelView().getCurrentItem());
                        mParam.put("salary_end", mLinkageWheelLayout.getSecondWheelView().getCurrentItem());
                        // With the wheels on items that print as 5000 and 8000, salary_start
                        // becomes 5000, salary_end becomes 8000 and the display text becomes
                        // "5000~8000".
                        mParamName.put("balance_id", mLinkageWheelLayout.getFirstWheelView().getCurrentItem()+"~"+mLinkageWheelLayout.getSecondWheelView().getCurrentItem());

                    }
                    // The listener receives this popup's own map instances, with "0" as the last
                    // argument.
                    mOnFilterItemClickListener.itemClick(mContext, mParam, mParamName,"0");
                    dismiss();
                    break;
                }
            }
        }
    };

    @Override
    public void onLinkagePicked(Object first, Object second, Object third) {
        mParam.put("salary_start", first);
        mParam.put("salary_end", second);
        mParamName.put("balance_id", first+"~"+second);
    }
}
