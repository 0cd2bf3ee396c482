/*
 * Shows the signed-in user's own published goods as a list, and swaps in a publish prompt when the
 * user is logged out or the list is empty. initData sends the first page request, and the
 * presenter answers through onRefersh, onLoadMore, showError and uapdataSupplyModifyStatus.
 * curpage and loadingMore are shared between the paging calls and those callbacks. Child clicks
 * delist or relist a row through the presenter, and row clicks open the detail screen after
 * location checks. initListener uses the adapter created in initData, so initData must run first;
 * the EventBus registration made in initView is released in onDestroy.
 */
package com.brilevik.shipper.ui.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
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
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ForwardScope;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.goods.MyGoodsAdapter;
import com.brilevik.shipper.base.mvp.BaseMvpFragment;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.bean.event.HomeStopRefreshEvent;
import com.brilevik.shipper.bean.event.ModifyStatusEvent;
import com.brilevik.shipper.bean.event.UpdateStatusEvent;
import com.brilevik.shipper.databinding.FragmentMyGoodsLayoutBinding;
import com.brilevik.shipper.listener.CustomSingleClickListener;
import com.brilevik.shipper.ui.carsource.CarSourceNormlActivity;
import com.brilevik.shipper.ui.fragment.mvp.MyGoodsPresenter;
import com.brilevik.shipper.ui.fragment.mvp.view.MySupplyGoodsView;
import com.brilevik.shipper.ui.publish.PublishGoodsNewActivity;
import com.brilevik.shipper.ui.supplysdetail.SupplysGoodsDetailActivity;
import com.brilevik.shipper.utils.RecyclerViewNoBugLinearLayoutManager;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.dialog.CommonDialogManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyGoodsFragment extends BaseMvpFragment<FragmentMyGoodsLayoutBinding, MyGoodsPresenter> implements MySupplyGoodsView, RecyclerViewProvider {
    private MyGoodsAdapter mMyGoodsAdapter;
    /**
     * One-based page index sent with each list request. loadMoreData advances it, refreshData
     * resets it to 1, and showError rolls it back after a failed load-more.
     */
    private int curpage = 1;
    /**
     * Status filter sent with every list request; nothing here changes it, so it stays 1.
     */
    private int status = 1;
    /**
     * True only between loadMoreData and the presenter's answer (onLoadMore or showError), so
     * showError can tell a failed page append from a failed refresh.
     */
    private boolean loadingMore = false;


    /**
     * Arguments are attached but left empty; the fragment reads nothing from them.
     */
    public static MyGoodsFragment newInstance() {
        MyGoodsFragment fragment = new MyGoodsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected FragmentMyGoodsLayoutBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        return FragmentMyGoodsLayoutBinding.inflate(getLayoutInflater(), parent, false);
    }

    @Override
    public void initView() {
        // Registers for refershGoodsList; onDestroy removes this registration.
        EventBus.getDefault().register(this);
        // The slogan is drawn with an icon font from assets, so its text renders with refresh.ttf
        // glyphs instead of the system font.
        Typeface iconfont = Typeface.createFromAsset(requireActivity().getAssets(), "fonts/refresh.ttf");
        binding.newMineSlognTv.setTypeface(iconfont);
        binding.newMineSlognTv.setTextColor(requireActivity().getResources().getColor(R.color.color_grey_5));
        binding.newMineSlognTv.setText(getResources().getText(R.string.tymy_message));
    }

    @Override
    public void initData() {
        // When logged out, no request is made, so the publish prompt replaces the list and
        // HomeStopRefreshEvent is posted in place of a presenter answer.
        if(!SpUtil.getInstance().getBoolean("islogin",false)){
            binding.llPublish.setVisibility(View.VISIBLE);
            binding.rvGoodsList.setVisibility(View.GONE);
            EventBus.getDefault().post(new HomeStopRefreshEvent());
        }else{
            // The result of this first page request arrives in onRefersh.
            mPresenter.getSupplylist(curpage, 1);
        }
        mMyGoodsAdapter=new MyGoodsAdapter(activity);
        RecyclerViewNoBugLinearLayoutManager layoutManager = new RecyclerViewNoBugLinearLayoutManager(requireActivity());
        binding.rvGoodsList.setLayoutManager(layoutManager);
        // An empty-state header is added to the adapter but stays hidden, so it takes no space
        // above the rows.
        View inflate = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_nonel_goods,null);
        mMyGoodsAdapter.addHeaderView(inflate);
        inflate.setVisibility(View.GONE);
        binding.rvGoodsList.setAdapter(mMyGoodsAdapter);
        binding.rvGoodsList.setHasFixedSize(true);
        // The list stays invisible until onRefersh receives a non-empty page.
        binding.rvGoodsList.setVisibility(View.INVISIBLE);
        mPresenter.getSupplyRegionJsonData();
        mPresenter.getSupplyMiniRegionJsonData();
    }

    @Override
    public void initListener() {
        // Touches on the prompt are forwarded to the list, and the list's result is returned, so
        // gestures over the prompt still reach the RecyclerView.
        binding.llPublish.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return binding.rvGoodsList.onTouchEvent(event);
            }
        });
        binding.tvPulishGoods.setOnClickListener(new CustomSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Only logged-in users reach the publish screen; others get a login dialog that
                // can open the login activity.
                if(SpUtil.getInstance().getBoolean("islogin",false)){
                    Intent intent = new Intent(getActivity(), PublishGoodsNewActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.bottom_in,R.anim.bottom_silent);
                }else{
                    Utils.showLoginDialog(requireActivity(), "登录后可查看更多信息", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            Utils.loadAnimLoginActivity(activity,2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        });

        mMyGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                try{
                    // Delist asks for confirmation, then sends status "2" with the row position.
                    // On success the presenter calls uapdataSupplyModifyStatus, which removes that
                    // row.
                    if(view.getId()==R.id.ll_bt_delist){
                        CommonDialogManager commonDialogManager = new CommonDialogManager(requireActivity());
                        commonDialogManager.setMessage("下架该条货源信息", "下架后该条货源将不会展示", "确定", "取消");
                        commonDialogManager.show();
                        commonDialogManager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                            @Override
                            public void onClick() {
                                try {
                                    // The item is looked up when the user confirms, using the
                                    // position captured at click time.
                                    SupplyHomeListBean.DataDTO.DataDTOx item = (SupplyHomeListBean.DataDTO.DataDTOx) mMyGoodsAdapter.getItem(position);
                                    mPresenter.supplyModifyStatus(String.valueOf(item.getId()), "2",position);
                                    commonDialogManager.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                    }else if(view.getId()==R.id.ll_car_norml){
                        try {
                            SupplyHomeListBean.DataDTO.DataDTOx item = (SupplyHomeListBean.DataDTO.DataDTOx) mMyGoodsAdapter.getItem(position);
                            // Status "2" is the value delisting sends, so such rows are offered a
                            // relist with "1"; any other status opens CarSourceNormlActivity. A
                            // null status throws here and is only logged by the catch below.
                            if (item.getStatus().equals("2")) {
                                CommonDialogManager commonDialogManager = new CommonDialogManager(requireActivity());
                                commonDialogManager.setMessage("重新发布", "是否重新发布该货源信息", "确定", "取消");
                                commonDialogManager.show();
                                commonDialogManager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                                    @Override
                                    public void onClick() {
                                        try {
                                            mPresenter.supplyModifyStatus(String.valueOf(item.getId()), "1",position);
                                            commonDialogManager.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            } else {
                                CarSourceNormlActivity.startActivtiy(requireActivity(), item);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        //私有化货详情
        mMyGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SupplyHomeListBean.DataDTO.DataDTOx dataBean = (SupplyHomeListBean.DataDTO.DataDTOx) mMyGoodsAdapter.getItem(position);
                // Two gates apply: location services must be on, and both coarse and fine location
                // must be granted. The detail screen opens only when both hold.
                if(Utils.isLocationEnabled(requireActivity())){
                    if (ContextCompat.checkSelfPermission(getActivity(),
                            "android.permission.ACCESS_COARSE_LOCATION")== PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(getActivity(),
                            "android.permission.ACCESS_FINE_LOCATION")== PackageManager.PERMISSION_GRANTED){
                        SupplysGoodsDetailActivity.startActivtiy(getActivity(), dataBean);
                    }else{
                        Utils.showCommPermissionDialog(getActivity(), getResources().getString(R.string.phone_location_permission), "", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                // PermissionX requests both permissions. If some are permanently
                                // denied, its settings dialog is shown; the detail opens only when
                                // allGranted is true.
                                PermissionX.init(getActivity())
                                        .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                        .setDialogTintColor(getResources().getColor(R.color.colorPrimary),getResources().getColor(R.color.color_grey_16))
                                        .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                                            scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_location_permission), "确定", "取消");
                                        })
                                        .request((boolean allGranted, List<String> grantedList, List<String> deniedList) -> {
                                            if (allGranted) {
                                                SupplysGoodsDetailActivity.startActivtiy(getActivity(), dataBean);
                                            }
                                        });
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }
                }else{
                    // With location services off, the dialog can send the user to system location
                    // settings. The detail is not opened afterwards, so the user must tap the row
                    // again.
                    Utils.showGPSPermissionDialog(requireActivity(), "云途货运货主检测到定位服务已关闭，请开启定位服务使用以下功能", new Utils.OnDialogClick() {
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
            }
        });
    }

    @Override
    protected MyGoodsPresenter createPresenter() {
        return new MyGoodsPresenter(requireActivity());
    }


    @Override
    public void showError(String msg) {
        // Only a failed load-more is undone. For example, curpage 3 from loadMoreData becomes 2
        // again, so the next loadMoreData retries page 3. A failed refresh changes nothing.
        if (loadingMore) {
            loadingMore = false;
            curpage = curpage - 1;
        }
    }

    @Override
    public void onRefersh(List<SupplyHomeListBean.DataDTO.DataDTOx> dataBeanList) {
        // A non-empty page replaces all rows. An empty page shows the prompt and hides the list,
        // but leaves the adapter's previous rows in place.
        if (dataBeanList.size() > 0) {
            binding.llPublish.setVisibility(View.GONE);
            binding.rvGoodsList.setVisibility(View.VISIBLE);
            mMyGoodsAdapter.setList(dataBeanList);
        } else {
            binding.llPublish.setVisibility(View.VISIBLE);
            binding.rvGoodsList.setVisibility(View.INVISIBLE);
        }
        mMyGoodsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(List<SupplyHomeListBean.DataDTO.DataDTOx> dataBeanList) {
        // The flag is cleared first. A null or empty page appends nothing, and curpage keeps its
        // advanced value.
        loadingMore = false;
        if(dataBeanList!=null&&dataBeanList.size()>0){
            mMyGoodsAdapter.addData(dataBeanList);
        }
    }

    public void refreshData() {
        // Calls that arrive before the presenter exists are ignored, and paging state is left
        // untouched.
        if(mPresenter==null){
            return;
        }
        curpage = 1;
        loadingMore = false;
        mPresenter.getSupplylist(curpage, status);
    }

    public void loadMoreData() {
        if(mPresenter==null){
            return;
        }
        // Page and flag are set before the request so that showError or onLoadMore can settle
        // them.
        curpage = curpage + 1;
        loadingMore = true;
        mPresenter.getSupplylist(curpage, status);
    }

    @Override
    public void uapdataSupplyModifyStatus(int position) {
        // Removes the row at the position captured when the dialog was opened. Removing the last
        // row brings back the prompt, and ModifyStatusEvent tells other listeners about the
        // change.
        mMyGoodsAdapter.removeAt(position);
        List<SupplyHomeListBean.DataDTO.DataDTOx> data = mMyGoodsAdapter.getData();
        if(data.size()==0){
            binding.llPublish.setVisibility(View.VISIBLE);
            binding.rvGoodsList.setVisibility(View.INVISIBLE);
        }
        EventBus.getDefault().post(new ModifyStatusEvent());
    }

    /**
     * Delivered on the main thread, so refreshData can touch the views; every UpdateStatusEvent
     * reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refershGoodsList(UpdateStatusEvent event) {
        refreshData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check avoids unregistering when initView never ran.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Returns null when no binding is set.
        if(binding!=null){
            return binding.rvGoodsList;
        }
        return null;
    }
}
