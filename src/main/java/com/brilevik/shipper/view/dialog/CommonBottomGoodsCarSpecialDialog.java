/*
 * Bottom sheet for choosing special requirements from a three-column grid of options plus a
 * free-text field. Its state comes from CommonDialogViewMode and goes back to it; that view model
 * is shared at activity scope. An observer fills the grid and the text from the stored
 * PublishSupplyGoodsCommonBean, and save writes a new bean with status "2" before dismissing. The
 * option named "无" and the free text exclude each other: typing deselects that option, and
 * selecting it clears the text.
 */
package com.brilevik.shipper.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.orhanobut.logger.Logger;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.common.CommonItemAdapter;
import com.brilevik.shipper.bean.CommonBean;
import com.brilevik.shipper.bean.PublishSupplyGoodsCommonBean;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.layoutmanger.FullyGridLayoutManager;
import com.brilevik.shipper.utils.layoutmanger.GridSpacingItemDecoration;
import com.brilevik.shipper.view.dialog.viewmodel.CommonDialogViewMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CommonBottomGoodsCarSpecialDialog extends BottomSheetDialogFragment {


    private View rootview;
    //关闭
    private ImageView mCloseBtn;
    //重置
    private TextView mClearBtn;
    //保存
    private TextView mSaveBtn;

    private RecyclerView rvSpecial;
    private EditText mEtotherView;

    /**
     * Sheet height in pixels, 95% of the display height, taken in onCreate and applied in onStart.
     */
    private int peekHeight = 0;

    private BottomSheetBehavior mBehavior;
    private View mBackgroundView;

    private CommonItemAdapter mCommonSpecialAdapter;
    private List<CommonBean> mSpecialData = new ArrayList<>();
    /**
     * Activity-scoped view model, shared with anything else that asks the same activity's
     * ViewModelProvider for this class; it carries results in and out of the sheet.
     */
    private CommonDialogViewMode mCommonDialogViewMode;
    public static Handler mHandler = new Handler();
    private int mNum = 1;

    public static CommonBottomGoodsCarSpecialDialog newInstance() {
        return new CommonBottomGoodsCarSpecialDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        peekHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.95);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
        // Fetched in onCreate so it exists before onCreateView subscribes to it.
        mCommonDialogViewMode = new ViewModelProvider(requireActivity()).get(CommonDialogViewMode.class);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.layout_goods_car_special_dialog, container, false);
        mBackgroundView = new View(getActivity());
        mBackgroundView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBackgroundView.setBackgroundColor(Color.parseColor("#80000000"));
        //添加到RootView里面
        ((ViewGroup) rootview).addView(mBackgroundView);
        // The half-transparent overlay is added as the root's last child so it draws over the
        // content, and stays hidden; the root layout has to be a ViewGroup for the cast.
        mBackgroundView.setVisibility(View.GONE);
        mCloseBtn = (ImageView) rootview.findViewById(R.id.close_filter_item_img_btn);
        mClearBtn = rootview.findViewById(R.id.clear_filter_item_tv_btn);
        mSaveBtn = rootview.findViewById(R.id.verify_filter_item_tv_btn);
        rvSpecial = rootview.findViewById(R.id.rv_special);
        mEtotherView = rootview.findViewById(R.id.et_other);
        // The layout manager and the spacing decoration both use three columns, so the two counts
        // must change together.
        FullyGridLayoutManager fullyGridLayoutManager2 = new FullyGridLayoutManager(requireActivity(), 3, RecyclerView.VERTICAL, false);
        rvSpecial.setLayoutManager(fullyGridLayoutManager2);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(requireActivity(), 3, 4, false);
        rvSpecial.addItemDecoration(gridSpacingItemDecoration);
        mCommonSpecialAdapter = new CommonItemAdapter(requireActivity(), 1);
        rvSpecial.setAdapter(mCommonSpecialAdapter);


        // Each stored bean replaces the grid's options and the text; an empty or null stored text
        // clears the field so an earlier entry does not linger. Observation is tied to the view
        // lifecycle.
        mCommonDialogViewMode.getOtherData().observe(getViewLifecycleOwner(), new Observer<PublishSupplyGoodsCommonBean>() {
            @Override
            public void onChanged(PublishSupplyGoodsCommonBean mOtherData) {
                List<CommonBean> data = mOtherData.getmOtherData();
                mCommonSpecialAdapter.setList(data);
                if (!TextUtils.isEmpty(mOtherData.getAskOtherstr())){
                    mEtotherView.setText(mOtherData.getAskOtherstr());
                }else {
                    mEtotherView.setText("");
                }
            }
        });

        return rootview;
    }


    @Override
    public void onStart() {
        super.onStart();
        // Sets the sheet container to peekHeight, uses the same value as peek height, and turns
        // off dragging.
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = peekHeight;
        mBehavior = BottomSheetBehavior.from(view);
        mBehavior.setPeekHeight(peekHeight);
        mBehavior.setDraggable(false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here because onCreateView, which looks up the views, runs first.
        initlistener();
    }


    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void initlistener() {

        mCloseBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                dismiss();

            }
        });

        mClearBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Reset only changes the view: every option is deselected and the text emptied,
                // and nothing reaches the view model until save.
                List<CommonBean> mSpecialData = mCommonSpecialAdapter.getData();
                for (CommonBean mBean : mSpecialData) {
                    mBean.setSelect(false);
                }
                mCommonSpecialAdapter.notifyDataSetChanged();
                mEtotherView.setText("");
            }
        });

        mSaveBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                String etOtherStr = mEtotherView.getText().toString().trim();
                List<CommonBean> mAdapterData = mCommonSpecialAdapter.getData();

                // Save needs at least one selected option or non-empty trimmed text;
                // whitespace-only text counts as empty, and otherwise a toast is shown and the
                // sheet stays open.
                boolean mClick = false;
                for (CommonBean bean : mAdapterData) {
                    if (bean.isSelect()) {
                        mClick = true;
                    }
                }
                if (TextUtils.isEmpty(etOtherStr) && !mClick) {
                    Utils.showCenterToast("请选择特殊要求");
                    return;
                }
                // The new bean carries the adapter's option list with its selection flags and the
                // trimmed text; setting it on the view model is what hands the result back.
                PublishSupplyGoodsCommonBean publishSupplyGoodsCommonBean = new PublishSupplyGoodsCommonBean();
                publishSupplyGoodsCommonBean.setStatus("2");
                publishSupplyGoodsCommonBean.setAskOtherstr(etOtherStr + "");
                publishSupplyGoodsCommonBean.setmOtherData(mAdapterData);
                mCommonDialogViewMode.setOtherData(publishSupplyGoodsCommonBean);
                dismiss();
            }
        });


        // Returns false, so the editor action is not consumed and the field's default handling
        // still runs.
        mEtotherView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });
        mEtotherView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Logger.e("-----onTextChanged");
                // Any non-empty text deselects the "无" option and refreshes the grid; clearing the
                // text leaves the options as they are.
                if (!TextUtils.isEmpty(s.toString())) {
                    //一有数据就取消 "无选项"
                    List<CommonBean> mSpecialData = mCommonSpecialAdapter.getData();
                    for (CommonBean bean : mSpecialData) {
                        if (bean.getName().equals("无") && bean.isSelect()) {
                            bean.setSelect(false);
                            mCommonSpecialAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                Logger.e("-----afterTextChanged");
            }
        });
        // Returns false, so touches still reach the field's normal handling.
        mEtotherView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });

        // Selecting "无" empties the text; the text watcher then sees an empty string and changes
        // no option, so the two handlers do not undo each other.
        mCommonSpecialAdapter.setOnItemClickListener(new CommonItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(CommonBean commonBean) {
                //用户选择了"无"
                if (commonBean.isSelect()) {
                    if (commonBean.getName().equals("无")) {
                        mEtotherView.setText("");
                    }
                }

            }
        });

    }


    /**
     * Returns the internal list, which in this class changes only through setData.
     */
    public List<CommonBean> getData() {
        return mSpecialData;
    }

    /**
     * Copies the given entries into the internal list, replacing the previous ones.
     */
    public void setData(List<CommonBean> mTypeData) {
        mSpecialData.clear();
        mSpecialData.addAll(mTypeData);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(List<String> mSpecialData, String mOtherData);
    }

    private AtomicBoolean mAtomicBoolean = new AtomicBoolean(false);

    /*判断软键盘是否显示*/
    private boolean isSoftShowing() {

        // Treats the keyboard as shown when the bottom of the visible window area sits above two
        // thirds of the decor view height. With a 2400 px decor view, the threshold is 1600, so a
        // visible bottom of 1500 gives true. The multiplication runs before the integer division.
        int screenHight = requireActivity().getWindow().getDecorView().getHeight();
        Rect rect = new Rect();
        requireActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        int rectViewBom = rect.bottom;
        Log.i("TAG", "screenHigh: " + screenHight + " rectViewBom : " + rectViewBom);
        return screenHight * 2 / 3 > rectViewBom;
    }


    /**
     * Hides the keyboard through the window token of the focused view in the given activity;
     * returns false when nothing has focus, otherwise the input method manager's own result. With
     * HIDE_NOT_ALWAYS, a keyboard shown with SHOW_FORCED stays open.
     */
    public boolean hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            return ((InputMethodManager) activity.getSystemService(
                    Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return false;
    }


}
