/*
 * Shows a bottom sheet where the user picks vehicle lengths and vehicle types from two
 * three-column grids, which are filled from and written back to an activity-scoped view model.
 * onCreate sizes the sheet to 95% of the display height and gets the view model. onCreateView
 * builds both grids and observes the view model so that each new value reloads them, and onStart
 * applies the height to the sheet container. Clear unselects every item in place, while save
 * requires at least one selected item in each grid before it hands both full lists back to the
 * view model and closes the sheet.
 */
package com.brilevik.shipper.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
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

public class CommonBottomGoodsCarTypeDialog extends BottomSheetDialogFragment {

    private View rootview;
    private View mBackgroundView;
    /**
     * Height in pixels, used both as the sheet container's layout height and as its peek height;
     * it stays zero until onCreate measures the display.
     */
    private int peekHeight;
    private BottomSheetBehavior mBehavior;

    private ImageView mCloseBtn;
    private TextView mClearBtn;
    private TextView mSaveBtn;

    private RecyclerView rvCarLength;
    private RecyclerView rvCarType;

    private CommonItemAdapter mCommonLenthAdapter;
    private CommonItemAdapter mCommonTypeAdapter;
    private CommonDialogViewMode mCommonDialogViewMode;

    /**
     * Backing lists filled by setData; each call empties them and then refills them.
     */
    private List<CommonBean> mLengthData = new ArrayList<>();
    private List<CommonBean> mTypeData = new ArrayList<>();

    private OnItemClickListener onItemClickListener;

    public static CommonBottomGoodsCarTypeDialog newInstance() {
        return new CommonBottomGoodsCarTypeDialog();
    }

    /**
     * The system re-creates fragments through a public no-argument constructor, so this
     * constructor must stay public and take no arguments.
     */
    public CommonBottomGoodsCarTypeDialog(){
        this.peekHeight = 0;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        // The cast truncates 95% of the display height; for example, 2001 px gives 1900.95 and
        // then 1900.
        peekHeight = (int) (d.getHeight()*0.95);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog);
        // The provider is scoped to the host activity, so the activity and any fragment that asks
        // with that activity get this same view model instance.
        mCommonDialogViewMode = new ViewModelProvider(requireActivity()).get(CommonDialogViewMode.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootview = inflater.inflate(R.layout.layout_goods_car_type_dialog,container,false);
        // A full-size, half-transparent black overlay is appended after the inflated layout, so it
        // draws above that layout when visible; it starts hidden.
        mBackgroundView = new View(getActivity());
        mBackgroundView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mBackgroundView.setBackgroundColor(Color.parseColor("#80000000"));
        ((ViewGroup) rootview).addView(mBackgroundView);
        mBackgroundView.setVisibility(View.GONE);

        mCloseBtn = rootview.findViewById(R.id.close_filter_item_img_btn);
        mClearBtn = rootview.findViewById(R.id.clear_filter_item_tv_btn);
        mSaveBtn = rootview.findViewById(R.id.verify_filter_item_tv_btn);

        rvCarLength = rootview.findViewById(R.id.rv_car_length);
        rvCarType = rootview.findViewById(R.id.rv_car_type);

        //设置车长数据
        FullyGridLayoutManager linearLayoutManager = new FullyGridLayoutManager(requireActivity(), 3,RecyclerView.VERTICAL,false);
        rvCarLength.setLayoutManager(linearLayoutManager);
        rvCarLength.addItemDecoration(new GridSpacingItemDecoration(requireActivity(),3, 4,false));
        mCommonLenthAdapter = new CommonItemAdapter(requireActivity(),2);
        rvCarLength.setAdapter(mCommonLenthAdapter);

        //设置车型数据
        FullyGridLayoutManager linearLayoutManager2 = new FullyGridLayoutManager(requireActivity(), 3, RecyclerView.VERTICAL,false);
        rvCarType.setLayoutManager(linearLayoutManager2);
        rvCarType.addItemDecoration(new GridSpacingItemDecoration(requireActivity(),3,4,false));
        mCommonTypeAdapter = new CommonItemAdapter(requireActivity(),2);
        rvCarType.setAdapter(mCommonTypeAdapter);

        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Each value it receives replaces the items in both grids with the lists it carries.
        mCommonDialogViewMode.getmTypeAddLength().observe(getViewLifecycleOwner(), new Observer<PublishSupplyGoodsCommonBean>() {
            @Override
            public void onChanged(PublishSupplyGoodsCommonBean bean) {

                List<CommonBean> carLengthData = bean.getmCarLengthData();
                mCommonLenthAdapter.setList(carLengthData);

                List<CommonBean> carTypeData = bean.getmCarTypeData();
                mCommonTypeAdapter.setList(carTypeData);

            }
        });
        return rootview;
    }

    @Override
    public void onStart() {
        super.onStart();
        // design_bottom_sheet is the container created by the Material bottom sheet dialog and
        // exists only once the dialog is showing, which is why this runs in onStart rather than in
        // onCreateView.
        View view = getDialog().findViewById(R.id.design_bottom_sheet);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Giving the container and the peek the same height makes the sheet open at full height in
        // one step, and turning off dragging stops it from being pulled down to close.
        layoutParams.height = peekHeight;
        mBehavior = BottomSheetBehavior.from(view);
        mBehavior.setPeekHeight(peekHeight);
        mBehavior.setDraggable(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button fields are assigned in onCreateView, which has already run by this point, so
        // the listeners can be attached here.
        initlistener();
    }

    private void initlistener() {

        mCloseBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                dismiss();
            }
        });

        mClearBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                // Items are unselected in place in the adapter's own data and then redrawn;
                // nothing is sent to the view model, so the cleared state only reaches it if save
                // is pressed later.
                List<CommonBean> carLengthData = mCommonLenthAdapter.getData();
                for (CommonBean bean : carLengthData) {
                    bean.setSelect(false);
                }
                mCommonLenthAdapter.notifyDataSetChanged();

                List<CommonBean> carTypeData = mCommonTypeAdapter.getData();
                for (CommonBean bean : carTypeData) {
                    bean.setSelect(false);
                }
                mCommonTypeAdapter.notifyDataSetChanged();
            }
        });


        mSaveBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {

                List<CommonBean> carTypeData = mCommonTypeAdapter.getData();
                List<CommonBean> carLengthData = mCommonLenthAdapter.getData();

                boolean hasSelectedLength = false;
                // The loop does not stop at the first selected item, so it scans the whole list;
                // an empty list counts as no selection and shows the toast.
                for (CommonBean bean : carLengthData) {
                    if (bean.isSelect()){
                        hasSelectedLength = true;
                    }
                }
                if (!hasSelectedLength){
                    // Length is checked before type, so when neither grid has a selection only
                    // this toast appears and the method returns early.
                    Utils.showCenterToast("请选择车长");
                    return;
                }

                boolean hasSelectedType = false;
                for (CommonBean bean : carTypeData) {
                    if (bean.isSelect()){
                        hasSelectedType = true;
                    }
                }
                if (!hasSelectedType){
                    Utils.showCenterToast("请选择车型");
                    return;
                }

                // Both full lists go to the view model with selected and unselected items alike,
                // so whatever reads them must filter on isSelect.
                PublishSupplyGoodsCommonBean publishSupplyGoodsCommonBean = new PublishSupplyGoodsCommonBean();
                publishSupplyGoodsCommonBean.setmCarLengthData(carLengthData);
                publishSupplyGoodsCommonBean.setmCarTypeData(carTypeData);
                publishSupplyGoodsCommonBean.setStatus("2");
                // The value is posted before dismiss, so it is handed over while this dialog still
                // exists.
                mCommonDialogViewMode.setTypeAddLength(publishSupplyGoodsCommonBean);
                dismiss();
            }
        });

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

    /**
     * Callback contract that receives car lengths and car types as lists of strings.
     */
    public interface OnItemClickListener{
        void itemClick(List<String> carLengths,List<String> carTypes);
    }

    /**
     * Keeps the same two list objects and replaces their contents with the given items; a null
     * argument makes addAll throw a NullPointerException after the list has already been cleared.
     */
    public void setData(List<CommonBean> carLengthData,List<CommonBean> carTypeData){
        mLengthData.clear();
        mLengthData.addAll(carLengthData);

        mTypeData.clear();
        mTypeData.addAll(carTypeData);
    }

    /**
     * A later call replaces the stored listener, and passing null clears it.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
