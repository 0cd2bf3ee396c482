/*
 * Shows a bottom sheet of filter categories in a list, lets the user change them through
 * CommonFilterAdapter, and reports the chosen values to a registered OnItemClickListener.
 * Categories are copied in with setData before the view is built, and onCreateView hands them to
 * the adapter. The buttons then read the adapter's own list rather than that copy. On save,
 * handleData rebuilds the map from each category's real_id to its selected value, and onItemClick
 * sends that map with a selection count. Reset clears every selection and reports an empty map.
 */
package com.brilevik.shipper.view.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.common.CommonFilterAdapter;
import com.brilevik.shipper.bean.FilterNewDataBean;
import com.brilevik.shipper.utils.CustomClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class CommoBottomFilterDialog extends BottomSheetDialogFragment {

    private View rootview;
    //关闭
    private ImageView mCloseBtn;
    //重置
    private TextView mClearBtn;
    //保存
    private TextView mSaveBtn;
    private BottomSheetBehavior mBehavior;
    private RecyclerView recyclerView;
    private CommonFilterAdapter mCommonFilterAdapter;

    /**
     * Sheet height in pixels, fixed at 95% of the display height in onCreate; a 2000 px display
     * gives 1900.
     */
    private int peekHeight = 0;

    /**
     * Result map built by handleData: category real_id to a value id, a value name, or a
     * comma-joined id list for multi-select categories.
     */
    private HashMap<String, String> mSelectItme = new HashMap<>();
    /**
     * Ids of every selected option in multi-select categories, one entry per option, so those
     * options can be counted one by one.
     */
    private List<String> isMineList = new ArrayList<>();
    /**
     * Number of multi-select categories that put a key into mSelectItme; onItemClick subtracts it
     * so each such key is replaced by its option count.
     */
    private int mMultiKeyCount = 0;

    /**
     * Half-transparent black overlay over the whole sheet, hidden at first and passed to the
     * adapter, which decides when it shows.
     */
    private View mBackgroundView;
    private List<FilterNewDataBean.DataBean> mData = new ArrayList<>();

    /**
     * Close reports the current selections only while this is set; save clears it before
     * reporting.
     */
    private AtomicBoolean mAtomicBoolean = new AtomicBoolean(false);

    public static CommoBottomFilterDialog newInstance() {
        return new CommoBottomFilterDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("CommoBottomFilterDialog","onCreate");
        peekHeight = (int) (getActivity().getWindowManager().getDefaultDisplay().getHeight() * 0.95);
        // setStyle has to run before the dialog is created, which is why the bottom sheet theme is
        // applied here in onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.e("CommoBottomFilterDialog","onCreateView");
        rootview = inflater.inflate(R.layout.layout_filter_item_dialog, container, false);
        mBackgroundView = new View(getActivity());
        mBackgroundView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBackgroundView.setBackgroundColor(Color.parseColor("#80000000"));
        ((ViewGroup) rootview).addView(mBackgroundView);
        // The overlay is added as the root's last child, so it draws above the other children when
        // the adapter makes it visible; the cast above needs the layout root to be a ViewGroup.
        mBackgroundView.setVisibility(View.GONE);
        mCloseBtn = rootview.findViewById(R.id.close_filter_item_img_btn);
        mClearBtn = rootview.findViewById(R.id.clear_filter_item_tv_btn);
        mSaveBtn = rootview.findViewById(R.id.verify_filter_item_tv_btn);


        recyclerView = rootview.findViewById(R.id.pop_filter_item_rv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter starts empty and gets its entries only through the setList call below, so
        // categories must be set before this view is created.
        mCommonFilterAdapter = new CommonFilterAdapter(requireActivity(), new ArrayList<>());
        mCommonFilterAdapter.setBackgroundView(mBackgroundView);
        recyclerView.setAdapter(mCommonFilterAdapter);

        mCommonFilterAdapter.setList(getData());

        return rootview;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("CommoBottomFilterDialog","onCreateView");
        // design_bottom_sheet is the Material sheet container inside the dialog; its height and
        // peek height both become peekHeight and dragging is turned off, so the sheet opens at 95%
        // of the screen.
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
        Log.e("CommoBottomFilterDialog","onViewCreated");
        // Listeners are attached here because the buttons are looked up in onCreateView, which
        // runs first.
        initlistener();
    }

    @Override
    public void onStop() {
        Log.e("CommoBottomFilterDialog","onStop");
        super.onStop();

    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.e("CommoBottomFilterDialog","onDetach");

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("CommoBottomFilterDialog","onDestroyView");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.e("CommoBottomFilterDialog","onDestroy");
    }

    private void initlistener() {
        mCloseBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (mAtomicBoolean.get()) {
                    onItemClick();
                }
                dismiss();

            }
        });
        mClearBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Reset works on the adapter's list: categories of type 2 and 3 lose their value
                // id and name, and every other category has each of its options deselected.
                List<FilterNewDataBean.DataBean> mAdapters = mCommonFilterAdapter.getData();
                for (int i = 0; i < mAdapters.size(); i++) {
                    FilterNewDataBean.DataBean dataBean = mAdapters.get(i);
                    if (dataBean.getType() == 2 || dataBean.getType() == 3) {
                        dataBean.setValueId("");
                        dataBean.setValueName("");
                    } else {
                        List<FilterNewDataBean.DataBean.DataBeanX> mData = dataBean.getData();
                        for (int j = 0; j < mData.size(); j++) {
                            FilterNewDataBean.DataBean.DataBeanX dataBeanX = mData.get(j);
                            if (dataBeanX.isSelect()) {
                                dataBeanX.setSelect(false);
                            }
                        }
                    }
                }
                mCommonFilterAdapter.notifyDataSetChanged();
                // The stored map and multi-select list are emptied only when a listener is set,
                // and the count reported then is 0.
                if (onItemClickListener != null) {
                    mSelectItme.clear();
                    isMineList.clear();
                    onItemClickListener.itemClick(mSelectItme, isMineList.size());
                }
            }
        });
        mSaveBtn.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {


                // handleData must run before onItemClick, or the map from the previous save would
                // be sent.
                mAtomicBoolean.set(false);

                handleData();

                onItemClick();



                dismiss();
            }
        });

    }

    /**
     * Reports mSelectItme with a count of chosen values rather than keys, because each
     * multi-select key is replaced by its number of selected options. For example, one type-2 key
     * plus a multi-select key with three options gives 2 - 1 + 3 = 4. Nothing happens without a
     * listener.
     */
    public void onItemClick() {
        if (onItemClickListener != null) {
            int number = 0;
            if (isMineList.size() == 0) {
                number = mSelectItme.size();
            } else
                number = mSelectItme.size() - mMultiKeyCount + isMineList.size();
            onItemClickListener.itemClick(mSelectItme, number);
        }
    }


    /**
     * Returns the internal list itself, which onCreateView passes to the adapter.
     */
    public List<FilterNewDataBean.DataBean> getData() {
        return mData;
    }

    /**
     * Replaces the internal list's contents with the given entries.
     */
    public void setData(List<FilterNewDataBean.DataBean> data) {
        mData.clear();
        mData.addAll(data);
    }

    //处理数据
    public void handleData() {
        // State is rebuilt from scratch on every call, so keys and counts from an earlier save do
        // not carry over.
        mSelectItme.clear();
        isMineList.clear();
        mMultiKeyCount = 0;

        StringBuilder stringBuilder = new StringBuilder();

        List<FilterNewDataBean.DataBean> mDataBeans = mCommonFilterAdapter.getData();
        for (int i = 0; i < mDataBeans.size(); i++) {
            FilterNewDataBean.DataBean dataBean = mDataBeans.get(i);
            // Type 2 stores the value id and type 3 the value name, each only when non-empty;
            // categories of any type other than 1 to 3 add nothing.
            if (dataBean.getType() == 2) {
                if (!TextUtils.isEmpty(dataBean.getValueId())) {
                    mSelectItme.put(dataBean.getReal_id(), dataBean.getValueId() + "");
                }
            } else if (dataBean.getType() == 3) {
                if (!TextUtils.isEmpty(dataBean.getValueName())) {
                    mSelectItme.put(dataBean.getReal_id(), dataBean.getValueName() + "");
                }

            } else if (dataBean.getType() == 1) {
                //每个类别单独拼接
                stringBuilder.setLength(0);
                List<FilterNewDataBean.DataBean.DataBeanX> mDataBeanX = dataBean.getData();
                for (int j = 0; j < mDataBeanX.size(); j++) {
                    FilterNewDataBean.DataBean.DataBeanX dataBeanX = mDataBeanX.get(j);
                    // Multi-select ids are joined with commas and the trailing comma is dropped at
                    // the last option, so ids 4 and 7 give "4,7"; a category with no selection or
                    // no options adds no key and is not counted.
                    if (dataBean.getIs_multi() == 1) {
                        //多选
                        if (dataBeanX.isSelect()) {
                            stringBuilder.append(dataBeanX.getId());
                            stringBuilder.append(",");
                            isMineList.add(dataBeanX.getId() + "");
                        }
                        if (j == mDataBeanX.size() - 1) {
                            //说明是最后一个了
                            //对数据进行操作
                            if (stringBuilder.length() != 0) {
                                mSelectItme.put(dataBean.getReal_id(), stringBuilder.substring(0, stringBuilder.length() - 1));
                                mMultiKeyCount++;
                            }
                        }

                    } else {
                        //单选
                        if (dataBeanX.isSelect()) {
                            // Single-select: each selected option overwrites the key, so if
                            // several are marked, the last one in list order wins.
                            mSelectItme.put(dataBean.getReal_id(), dataBeanX.getId() + "");
                        }

                    }
                }
            }
        }

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the real_id-to-value map and the count worked out by onItemClick, or 0 after a
     * reset.
     */
    public interface OnItemClickListener {
        void itemClick(HashMap<String, String> mSelectItme, int number);
    }

}
