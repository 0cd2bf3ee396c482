/*
 * A fragment that shows the user's supply records requested with status 2, one page at a time, and
 * lets the user act on each record. Requests go through the presenter, and the results come back
 * through onRefersh, onLoadMore, showError and uapdataSupplyModifyStatus. The fields curpage and
 * loadingMore are shared state. loadMoreData advances the page and sets the flag, onLoadMore
 * clears the flag, and showError clears it and moves the page back. The first page is loaded in
 * initData, and again by refreshData or by a ModifyStatusEvent posted on EventBus. The
 * subscription starts in initView and ends in onDestroy.
 */
package com.brilevik.shipper.ui.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.goods.MyGoodsAdapter;
import com.brilevik.shipper.base.mvp.BaseMvpFragment;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.bean.event.ModifyStatusEvent;
import com.brilevik.shipper.databinding.FragmentMyGoodsLayoutBinding;
import com.brilevik.shipper.ui.carsource.CarSourceNormlActivity;
import com.brilevik.shipper.ui.fragment.mvp.MyGoodsPresenter;
import com.brilevik.shipper.ui.fragment.mvp.view.MySupplyGoodsView;
import com.brilevik.shipper.ui.supplysdetail.SupplysGoodsDetailActivity;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.RecyclerViewNoBugLinearLayoutManager;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.livedatabus.LiveDatabus;
import com.brilevik.shipper.view.dialog.CommonDialogManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGoodsHistoryFragment extends BaseMvpFragment<FragmentMyGoodsLayoutBinding, MyGoodsPresenter> implements MySupplyGoodsView,RecyclerViewProvider {
    /**
     * This adapter is built in initData, and initListener uses it, so initListener only works once
     * initData has run.
     */
    private MyGoodsAdapter mMyGoodsAdapter;
    //我的货源--->必传字段
    private int curpage = 1;
    /**
     * This is true only from loadMoreData until its reply arrives. showError reads it to tell
     * whether a page increment needs undoing.
     */
    private boolean loadingMore;
    /**
     * Every list request sends this value, and it never changes in this class.
     */
    private int status = 2;

    /**
     * An empty argument Bundle is attached, so the fragment takes no parameters.
     */
    public static MyGoodsHistoryFragment newInstance() {
        MyGoodsHistoryFragment fragment = new MyGoodsHistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentMyGoodsLayoutBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The fragment's own inflater is used here, not the one passed in. With false, the view is
        // not attached to the container.
        return FragmentMyGoodsLayoutBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void showError(String message) {
        // Suppose loadMoreData moved curpage from 1 to 2 and that request failed. Then curpage
        // goes back to 1, so the next load-more asks for page 2 again. A failed first-page load
        // leaves curpage unchanged, because of the curpage > 1 check.
        if (loadingMore && curpage > 1) {
            curpage--;
        }
        loadingMore = false;
    }

    @Override
    public void initView() {
        // This subscribes refershSupplyModifyStatus to ModifyStatusEvent posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData() {
        binding.llPublish.setVisibility(View.GONE);
        mMyGoodsAdapter = new MyGoodsAdapter(activity);
        RecyclerViewNoBugLinearLayoutManager linearLayoutManager = new RecyclerViewNoBugLinearLayoutManager(requireActivity());
        binding.rvGoodsList.setLayoutManager(linearLayoutManager);
        binding.rvGoodsList.setAdapter(mMyGoodsAdapter);
        binding.rvGoodsList.setHasFixedSize(true);
        //无单货源
        View headview = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_nonel_goods, null);
        mMyGoodsAdapter.addHeaderView(headview);
        headview.setVisibility(View.GONE);
        //判断登陆情况
        if (!SpUtil.getInstance().getBoolean("islogin", false)){
            binding.emptyLl.setVisibility(View.VISIBLE);
            binding.rvGoodsList.setVisibility(View.INVISIBLE);
        } else {
            // The indicator is dismissed in onRefersh when the first page arrives.
            LoadingUtils.show(requireActivity(), "");
            mPresenter.getSupplylist(curpage, status);
        }
    }

    @Override
    public void initListener() throws Exception {
        // Touches on the empty layout are passed to the RecyclerView, so gestures over the empty
        // state still reach the list.
        binding.emptyLl.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.rvGoodsList.onTouchEvent(event);
            }
        });

        //修改货源状态
        mMyGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.ll_car_norml) {
                    SupplyHomeListBean.DataDTO.DataDTOx dataDTOx = mMyGoodsAdapter.getItem(position);
                    // Status "2" asks for confirmation, then requests a change to status "1" for
                    // this item and position. Any other status opens the car-source screen
                    // instead.
                    if (dataDTOx.getStatus().equals("2")) {
                        CommonDialogManager commonDialogManager = new CommonDialogManager(requireActivity());
                        commonDialogManager.setMessage("重新发布", "是否重新发布该货源信息", "确定", "取消");
                        commonDialogManager.show();
                        commonDialogManager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                            @Override
                            public void onClick() {
                                // The adapter position goes to the presenter together with the id.
                                // The result comes back through uapdataSupplyModifyStatus.
                                mPresenter.supplyModifyStatus(String.valueOf(dataDTOx.getId()), "1", position);
                                commonDialogManager.dismiss();
                            }
                        });
                    } else {
                        CarSourceNormlActivity.startActivtiy(requireActivity(), dataDTOx);
                    }
                }
            }
        });
        mMyGoodsAdapter.setOnItemClickListener((adapter, view, i) -> {
            SupplyHomeListBean.DataDTO.DataDTOx dataBean = mMyGoodsAdapter.getItem(i);
           // The detail screen opens only when location services are on and both coarse and fine
           // location are granted. If a permission is missing, an explanation dialog comes first,
           // then a PermissionX request, and the screen opens only if everything is granted.
           if (Utils.isLocationEnabled(requireActivity())) {
               if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
                       || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                   Utils.showCommPermissionDialog(getActivity(),getResources().getString(R.string.phone_location_permission), "", new Utils.OnDialogClick() {
                       @Override
                       public void dialogInnerSure() {
                           PermissionX.init(getActivity()).permissions(
                                   Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                   .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                   .onForwardToSettings((scope, deniedList) -> {
                                       // If the user denied the permissions for good, this dialog
                                       // offers the system settings instead.
                                       scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_location_permission), "确定", "取消");
                                   })
                                   .request((allGranted, grantedList, deniedList) -> {
                                       if (allGranted) {
                                           SupplysGoodsDetailActivity.startActivtiy(getActivity(), dataBean);
                                       }
                                   });
                       }
                       @Override
                       public void dialogInnerBack() {

                       }
                   });
               } else {
                   SupplysGoodsDetailActivity.startActivtiy(getActivity(), dataBean);
               }
            } else {
               // With location services off, confirming the dialog opens the system location
               // settings. The tapped item is not opened afterwards.
               Utils.showGPSPermissionDialog(requireActivity(), "示例货运货主检测到定位服务已关闭，请开启定位服务使用以下功能", new Utils.OnDialogClick() {
                   @Override
                   public void dialogInnerSure() {
                       Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                       activity.startActivity(intent);
                   }

                   @Override
                   public void dialogInnerBack() {

                   }
               });
           }
        });
    }

    @Override
    protected MyGoodsPresenter createPresenter() {
        return new MyGoodsPresenter(requireActivity());
    }

    @Override
    public void onRefersh(List<SupplyHomeListBean.DataDTO.DataDTOx> list) {
        // The whole list is replaced. A null or empty result shows the empty layout, and INVISIBLE
        // keeps the list's layout space.
        LoadingUtils.dismiss();
        if (list != null && list.size() > 0) {
            mMyGoodsAdapter.setList(list);
            binding.rvGoodsList.setVisibility(View.VISIBLE);
            binding.emptyLl.setVisibility(View.GONE);
        } else {
            binding.emptyLl.setVisibility(View.VISIBLE);
            binding.rvGoodsList.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onLoadMore(List<SupplyHomeListBean.DataDTO.DataDTOx> list) {
        // An empty page adds nothing, and curpage stays on the page that was requested.
        loadingMore = false;
        if (list != null && list.size() > 0) {
            mMyGoodsAdapter.addData(list);
        }
    }

    @Override
    public void uapdataSupplyModifyStatus(int mPostion) {
        // When the adapter holds no records, the empty layout is shown. The "delest" LiveDatabus
        // channel is then signalled so its observers can react.
        if (mMyGoodsAdapter.getData().size() == 0) {
            binding.emptyLl.setVisibility(View.VISIBLE);
            binding.rvGoodsList.setVisibility(View.INVISIBLE);
        }
        LiveDatabus.getInstance().with("delest").setValue(new Object());
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // The presenter can be null before createPresenter runs. In that case the method returns
        // without resetting curpage.
        if (mPresenter == null){
            return;
        }
        curpage = 1;
        mPresenter.getSupplylist(curpage, status);
    }

    /**
     * 加载跟多
     */
    public void loadMoreData() {
        if (mPresenter == null){
            return;
        }
        // The page is advanced before the request is sent. If the request fails, showError moves
        // it back.
        curpage++;
        loadingMore = true;
        mPresenter.getSupplylist(curpage, status);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refershSupplyModifyStatus(ModifyStatusEvent  eventBean) {
        curpage = 1;
        mPresenter.getSupplylist(curpage, status);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check makes sure unregister runs only for a subscriber that is actually registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // This returns null when no view binding is present, so callers must check the result.
        if (binding != null) {
            return binding.rvGoodsList;
        }
        return null;
    }
}
