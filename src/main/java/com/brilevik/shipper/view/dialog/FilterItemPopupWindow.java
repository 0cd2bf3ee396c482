/*
 * Shows a filter panel as a full-width popup whose RecyclerView lists groups of
 * FilterMultipleDataBean.DataBean. Those groups are read from the IApp singleton into one reused
 * list. Selections live in mParam and mParamName: the constructor passes both maps to the adapter,
 * and the button handler reads and resets them. The show methods seed mParam from the caller, load
 * a group list and switch between two layouts: a list with clear and verify buttons, or a single
 * group with a confirm button. Confirming counts the selected values and reports both maps to the
 * OnFilterItemClickListener. Every show dims the host window, and dismiss restores it.
 */
package com.brilevik.shipper.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.common.PopWindowFilterItemAdapter;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.FilterMultipleDataBean;
import com.brilevik.shipper.listener.OnFilterItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 *recycle_view填充筛选内容的popupWindow
 */
public class FilterItemPopupWindow extends PopupWindow{

    /**
     * This must be an Activity: the constructor and every show method cast it to get the window.
     */
    private Context mContext;
    private View view;
    private WindowManager.LayoutParams mLp;

    private TextView pop_title_tv;

    private ImageView close_filter_item_img_btn;

    private RecyclerView pop_filter_item_rv;

    private TextView clear_filter_item_tv_btn;

    private TextView verify_filter_item_tv_btn;

    private TextView confirm_filter_item_btn;

    private LinearLayout bottom_ll;

    private TextView pop_title_center_tv;

    private LinearLayout popupwindow_content_rl;

    /**
     * The list is cleared and refilled on each show call and handed to the adapter through
     * setList.
     */
    private List<FilterMultipleDataBean.DataBean> mTypeDTOBeanList = new ArrayList<>();

    private PopWindowFilterItemAdapter mPopWindowFilterItemAdapter;

    private OnFilterItemClickListener mOnFilterItemClickListener;

    /**
     * Values are read as String on confirm, with several choices joined by commas; clear and close
     * set every value to null but keep the keys.
     */
    private HashMap<String, Object> mParam = new HashMap<>();
    /**
     * These are the display names paired with mParam; showPublishRecruitBottom replaces them from
     * its caller, and clear and close null them, but showBottom leaves them unchanged.
     */
    private HashMap<String, Object> mParamName = new HashMap<>();

    /**
     * This holds the total number of selected values from the last confirm; clear resets it to 0.
     */
    private int mSelectNum = 0;

    public FilterItemPopupWindow(Context context) {
        super(context);
        this.mContext = context;
        view = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_filter_item_layout, null, false);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(false);
        setFocusable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        setBackgroundDrawable(mContext.getResources().getDrawable(R.color.tran));
        // These are the host window's attributes, captured once; backgroundAlpha changes their
        // alpha and writes them back on every show and dismiss.
        mLp = ((Activity) mContext).getWindow().getAttributes();
        // initView must run before any show method, because those methods use the adapter and the
        // views it looks up.
        initView(view);
        initData();
    }

    private void initView(View view) {
        pop_title_tv = view.findViewById(R.id.pop_title_tv);
        close_filter_item_img_btn = view.findViewById(R.id.close_filter_item_img_btn);
        close_filter_item_img_btn.setOnClickListener(clickListener);
        pop_filter_item_rv = view.findViewById(R.id.pop_filter_item_rv);

        clear_filter_item_tv_btn = view.findViewById(R.id.clear_filter_item_tv_btn);
        clear_filter_item_tv_btn.setOnClickListener(clickListener);
        verify_filter_item_tv_btn = view.findViewById(R.id.verify_filter_item_tv_btn);
        verify_filter_item_tv_btn.setOnClickListener(clickListener);

        confirm_filter_item_btn = view.findViewById(R.id.confirm_filter_item_btn);
        confirm_filter_item_btn.setOnClickListener(clickListener);

        bottom_ll = view.findViewById(R.id.bottom_ll);
        pop_title_center_tv = view.findViewById(R.id.pop_title_center_tv);
        popupwindow_content_rl = view.findViewById(R.id.popupwindow_content_rl);

        pop_filter_item_rv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter gets the same mParam and mParamName that the button handler later counts and
        // resets.
        mPopWindowFilterItemAdapter = new PopWindowFilterItemAdapter(mContext,mParam,mParamName);
        pop_filter_item_rv.setAdapter(mPopWindowFilterItemAdapter);
    }

    private void initData(){

    }

    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            switch (view.getId()){
                // The two layouts each show one of these buttons (bottom_ll holds verify, and
                // confirm_filter_item_btn is the other), so both share one path. For example,
                // mParam {a:"1,3", b:null, c:"7"} counts 2 + 0 + 1 = 3 and reports "3".
                case R.id.confirm_filter_item_btn:
                case R.id.verify_filter_item_tv_btn:
                    mSelectNum = 0;
                    Iterator iteratorParam = mParam.entrySet().iterator();
                    while (iteratorParam.hasNext()) {
                        Map.Entry entry = (Map.Entry) iteratorParam.next();
                        String value =   (String) entry.getValue();
                        if(!TextUtils.isEmpty(value)){
                            String[] split = value.split(",");
                            // 每个已选值按逗号分隔计数
                            mSelectNum = mSelectNum + split.length;
                        }
                    }

                    // A listener must already be set through setFilterItemOnClickListener, or this
                    // throws NullPointerException.
                    mOnFilterItemClickListener.itemClick(mContext,mParam,mParamName,String.valueOf(mSelectNum));
                    FilterItemPopupWindow.this.dismiss();
                    break;
                // Closing wipes every value in both maps and dismisses without notifying the
                // listener, so the caller still holds whatever it got from its last confirm.
                case R.id.close_filter_item_img_btn:
                    Iterator it = mParam.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        entry.setValue(null);
                    }

                    Iterator it1 = mParamName.entrySet().iterator();
                    while (it1.hasNext()) {
                        Map.Entry entry = (Map.Entry) it1.next();
                        entry.setValue(null);
                    }
                    FilterItemPopupWindow.this.dismiss();
                    break;
                // Clearing performs the same reset but keeps the popup open. It refreshes the
                // adapter so the rows redraw with no selection; setValue during iteration is
                // allowed because it does not change the map's structure.
                case R.id.clear_filter_item_tv_btn:
                    mSelectNum = 0;
                    Iterator iterator = mParam.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        entry.setValue(null);
                    }

                    Iterator iterator1 = mParamName.entrySet().iterator();
                    while (iterator1.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator1.next();
                        entry.setValue(null);
                    }
                    mPopWindowFilterItemAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    /**
     * 设置菜单栏的显示
     *
     * @param parent
     * @param gravity
     * @param x
     * @param y
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Every show path comes through this override, so each one dims the host window to alpha
        // 0.5.
        super.showAtLocation(parent, gravity, x, y);
        // 设置背景颜色变暗
        backgroundAlpha(0.5f);
    }

    /**
     * 当popupWindow消失时，恢复背景窗口为正常状态
     */
    @Override
    public void dismiss() {
        // The alpha is restored before the window closes, whether dismiss is called from the
        // buttons or from the framework.
        backgroundAlpha(1f);
        super.dismiss();
    }

    /**
     * 按查询类型从底部显示筛选列表
     */
    public void showBottom(HashMap<String, Object> params,int querytype) {
        // The height is truncated from the screen height; for example, 2000 px × 0.95 gives 1900.
        // It stays set for later show calls that do not set a height.
        setHeight((int) (IApp.screenHeight * 0.95));
        setAnimationStyle(R.style.mypopwindow_anim_style);
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // mParam takes a copy of the caller's entries, while mParamName keeps what it held before.
        mParam.clear();
        mParam.putAll(params);
        mTypeDTOBeanList.clear();
        // Query type 1 loads the general list, 2 the nearby list, and 4 or 5 the recruit list with
        // a title set; any other value leaves the list empty. For types 1 and 2, the title text
        // keeps its previous value.
        if(querytype == 1) {

            mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeDTOBeanList());
        }else if(querytype == 2) {
            mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeNearByDTOBeanList());
        }
        else if(querytype == 4) {
            pop_title_tv.setText("筛选");
            mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeRecruitDTOBeanList());
        }else if(querytype == 5) {
            pop_title_tv.setText("筛选");
            mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeRecruitDTOBeanList());
        }
        // The panel uses title style 1 with bottom_ll (clear and verify) shown, while the confirm
        // button and centered title are hidden.
        mPopWindowFilterItemAdapter.setList(mTypeDTOBeanList);
        mPopWindowFilterItemAdapter.setTitleStyle(1);

        confirm_filter_item_btn.setVisibility(View.GONE);
        bottom_ll.setVisibility(View.VISIBLE);
        pop_title_center_tv.setVisibility(View.GONE);
        pop_title_tv.setVisibility(View.VISIBLE);
    }


    /**
     * 发布信息中的帅选的地址
     * type is the screen (4 job ad, 5 résumé) and selectId the résumé step whose list is used.
     */
    public void showPublishRecruitBottom(HashMap<String, Object> params,HashMap<String, Object> paramsName,String address_id,int type,int selectId) {
        // Unlike showBottom, this method replaces both maps from the caller and loads at most one
        // group, the one matching address_id.
        mParam.clear();
        mParam.putAll(params);

        mParamName.clear();
        mParamName.putAll(paramsName);
        mTypeDTOBeanList.clear();

        getRecruitScopeFilterData(address_id,selectId,type);

        mPopWindowFilterItemAdapter.setList(mTypeDTOBeanList);
        mPopWindowFilterItemAdapter.setTitlegone(true);
        mPopWindowFilterItemAdapter.setTitleStyle(2);

        confirm_filter_item_btn.setVisibility(View.VISIBLE);
        bottom_ll.setVisibility(View.GONE);
        pop_title_center_tv.setVisibility(View.VISIBLE);
        // get(0) throws IndexOutOfBoundsException when no group matched or address_id was empty,
        // so callers must pass an id present in the list chosen by type and selectId.
        pop_title_center_tv.setText(mTypeDTOBeanList.get(0).getTitle());
        pop_title_tv.setVisibility(View.GONE);
        setAnimationStyle(R.style.mypopwindow_anim_style);
        // No height is set here, so the popup uses WRAP_CONTENT from the constructor, or 95% of
        // the screen height if showBottom(params, querytype) ran before.
        showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * Type 5 with selectId 1 searches the JopScopeOne list, type 5 with any other selectId
     * searches JopScopeSecond, and every other type searches RecruitScope. Each scan compares
     * address_id with getReal_id and adds only the first match; for example, real ids
     * ["3","12","12"] with address_id "12" add the second entry.
     */
    private void getRecruitScopeFilterData(String address_id,int selectId,int type){
        if(type == 5){
            if(selectId == 1){
                for (int i=0;i<IApp.getInstance().getmTypeJopScopeOneDTOBeanList().size();i++){
                    String localId = IApp.getInstance().getmTypeJopScopeOneDTOBeanList().get(i).getReal_id();
                    if (!TextUtils.isEmpty(address_id)){
                        if (address_id.equals(localId)){
                            mTypeDTOBeanList.add(IApp.getInstance().getmTypeJopScopeOneDTOBeanList().get(i));
                            break;
                        }
                    }
                }
            }else {
                for (int i=0;i<IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().size();i++){
                    String localId = IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().get(i).getReal_id();
                    if (!TextUtils.isEmpty(address_id)){
                        if (address_id.equals(localId)){
                            mTypeDTOBeanList.add(IApp.getInstance().getmTypeJopScopeSecondDTOBeanList().get(i));
                            break;
                        }
                    }
                }
            }
        }else {
            for (int i=0;i<IApp.getInstance().getmTypeRecruitScopeDTOBeanList().size();i++){
                String localId = IApp.getInstance().getmTypeRecruitScopeDTOBeanList().get(i).getReal_id();
                if (!TextUtils.isEmpty(address_id)){
                    if (address_id.equals(localId)){
                        mTypeDTOBeanList.add(IApp.getInstance().getmTypeRecruitScopeDTOBeanList().get(i));
                        break;
                    }
                }
            }
        }
    }

    /**
     * The popup is shown only when it is not already showing, offset by dimen from the bottom; the
     * general list is reloaded on every call, and neither map is touched.
     */
    public void showBottom(String areaId,int dimen) {
        if(mContext != null && !isShowing()) {
            setAnimationStyle(R.style.mypopwindow_anim_style);
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, dimen);
        }
        mTypeDTOBeanList.clear();
        mTypeDTOBeanList.addAll(IApp.getInstance().getmTypeDTOBeanList());
        if(!TextUtils.isEmpty(areaId)){
            String[] split = areaId.split(",");
        }
        mPopWindowFilterItemAdapter.setList(mTypeDTOBeanList);
    }

    /**
     * The popup is shown at the top only when not already showing; it loads no data and keeps
     * whatever animation style was last set.
     */
    public void showTop(){
        if(mContext != null && !isShowing()) {
            showAtLocation(((Activity) mContext).getWindow().getDecorView(), Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0,0);
        }
    }

    /**
     * 设置背景颜色变化
     *
     * @param bgAlpha
     */
    private void backgroundAlpha(float bgAlpha) {
        // Changing the attributes' alpha fades the whole host window behind the popup: 0.5 on show
        // and 1 on dismiss.
        mLp.alpha = bgAlpha;
        ((Activity) mContext).getWindow().setAttributes(mLp);
    }

    /**
     * This listener must be set before confirming, because the confirm path calls it without a
     * null check.
     */
    public void setFilterItemOnClickListener(OnFilterItemClickListener onFilterItemClickListener){
        this.mOnFilterItemClickListener = onFilterItemClickListener;
    }
}
