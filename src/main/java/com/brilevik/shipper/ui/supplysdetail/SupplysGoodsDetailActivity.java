/*
 * Shows the details of one supply listing, received as a serialized DataDTOx extra whose id and
 * status pick the bottom action bar. On every resume, location services and permissions are
 * checked and coordinates are taken from the cached IApp.locationData or a fresh GPS fix. Those
 * coordinates are sent with the id to "supply/data", and the reply fills a route adapter, a
 * parallel mileage list, the text fields and the share title. A "banner/list" request fills an ad
 * card whose click data lives in fields read by clickListener. Delisting or republishing posts to
 * "supply/modify/status", swaps the bottom bars and broadcasts EventBus events.
 */
package com.brilevik.shipper.ui.supplysdetail;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.SupplyDetailFeedBackAdapter;
import com.brilevik.shipper.adapter.SupplyDetailsiTemAdapter;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.FeedbackUidArrayListBean;
import com.brilevik.shipper.bean.FinishLocationBean;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.bean.MileageBean;
import com.brilevik.shipper.bean.NewBannerBean;
import com.brilevik.shipper.bean.NewSupplysGoodsDataBean;
import com.brilevik.shipper.bean.SupplyHomeListBean;
import com.brilevik.shipper.bean.event.ModifyStatusEvent;
import com.brilevik.shipper.bean.event.SupplysBean;
import com.brilevik.shipper.bean.event.UpdateStatusEvent;
import com.brilevik.shipper.databinding.ActivitySupplyGoodsDetailBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.carsource.CarSourceNormlActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.ShareUtil;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.ViewStatusLayout;
import com.brilevik.shipper.utils.loction.ICallback;
import com.brilevik.shipper.utils.loction.LocationGpsUtils;
import com.brilevik.shipper.view.dialog.CommonDialogManager;
import com.brilevik.shipper.view.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Relies on BaseActivity for mViewStatusLayout, which this class switches between numbered states
 * and configures through createViewStatusBuilder.
 */
public class SupplysGoodsDetailActivity extends BaseActivity {

    /**
     * Intent extra key under which startActivtiy stores the listing and initData reads it back.
     */
    public static final String CONTENT = "CONTENT";

    private ActivitySupplyGoodsDetailBinding binding;
    private SupplyDetailsiTemAdapter supplyDetailsiTemAdapter;
    private SupplyDetailFeedBackAdapter supplyDetailFeedBackAdapter;
    private RecyclerView rv_feedback;
    /**
     * Route rows handed to the adapter: index 0 is always the loading point built from the first
     * route's begin list, then one row per route whose finish list is non-empty.
     */
    private ArrayList<FinishLocationBean> mSupplysListBean = new ArrayList<>();
    /**
     * Listing id as text, "0" until initData or onNewIntent replaces it; it is sent as the "id"
     * parameter of the detail and status requests and put into the share URL.
     */
    private String mId = "0";
    /**
     * Status from the listing extra; "2" (delist, per the parameter comment in supplyModifyStatus)
     * shows llBottom2, any other value shows llBottom.
     */
    private String mStatus;
    private List<NewSupplysGoodsDataBean.DataBean.ContactBean> mContactBeans = new ArrayList<>();
    private String mLookSeeNum = "";
    private String mPoneNum = "";
    /**
     * Feedback entries from the last detail reply, cleared and refilled on each load; a non-empty
     * list makes the feedback section visible.
     */
    private ArrayList<FeedbackUidArrayListBean> feedback_uid_ArrayList = new ArrayList<>();
    /**
     * Set true right after a detail request is queued and reset in onStop.
     */
    private boolean mIsLoadDetailData = false;
    /**
     * Static, so one handler is shared by every instance; onDestroy removes all of its pending
     * callbacks and messages.
     */
    private static Handler mHandler = new Handler();
    private int mSala = 0;
    private int mIsSearch = 0;
    private int verify_real;
    /**
     * Coordinates used for the most recent detail request, taken either from the cached location
     * or from a GPS callback.
     */
    private double mLatitude = 0;
    private double mLongitude = 0;
    private boolean mIs_attention = false;
    private String mGroudCodeImg = "";
    /**
     * The listing passed in by startActivtiy; it supplies the id and status and is forwarded
     * unchanged to CarSourceNormlActivity.
     */
    private SupplyHomeListBean.DataDTO.DataDTOx mDataDTOx;

    // 首页是否已存在
    private boolean isTestActivityFound = false;
    private String mCommonGoodType = "猪牛羊马驴";

    /**
     * The listing must be Serializable, because initData reads it back with getSerializableExtra
     * and casts it to DataDTOx.
     */
    public static void startActivtiy(Activity activtiy, SupplyHomeListBean.DataDTO.DataDTOx content) {
        Intent intent = new Intent(activtiy, SupplysGoodsDetailActivity.class);
        intent.putExtra(CONTENT, content);
        activtiy.startActivity(intent);
    }

    @Override
    protected ViewBinding getViewBinding() {
        // Assigns the binding field that initView and every callback dereference, so it has to be
        // set before they run.
        binding = ActivitySupplyGoodsDetailBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Paired with the unregister call in onDestroy; while registered, refreshMessage receives
        // SupplysBean events.
        EventBus.getDefault().register(this);
        // Height of the status bar spacer comes from the preference "statusbarhight", with 75 used
        // when that key is absent.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarTitle.setText("货源详情");
        binding.toolBar.toolbarBg.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(clickListener);
        binding.toolBar.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtnImg.setImageResource(R.mipmap.d_public_navbar_share_icon);
        binding.toolBar.toolbarRightBtnImg.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarRightBtn.setOnClickListener(clickListener);
        // The route list is empty at first; getSupplysData fills it later through setMileageData
        // and setList.
        binding.supplyOfGoodsDetailsList.setLayoutManager(new LinearLayoutManager(this));
        supplyDetailsiTemAdapter = new SupplyDetailsiTemAdapter(this);
        binding.supplyOfGoodsDetailsList.setAdapter(supplyDetailsiTemAdapter);
        // These views share clickListener, which dispatches on view id; an id that has no case in
        // its switch does nothing.
        binding.supplyDetailClickSeeRemarkTv.setOnClickListener(clickListener);
        binding.checkOutCarWashTvBtn.setOnClickListener(clickListener);
        binding.supplyFollowTvBtn.setOnClickListener(clickListener);
        binding.supplyShipperRl.setOnClickListener(clickListener);
        binding.wechatGroupCv.setOnClickListener(clickListener);
        binding.tvDelist.setOnClickListener(clickListener);
        binding.tvRetry.setOnClickListener(clickListener);
        binding.tvCarNormal.setOnClickListener(clickListener);
        binding.tvCarNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the car-source screen with the same listing object this screen received.
                CarSourceNormlActivity.startActivtiy(SupplysGoodsDetailActivity.this, mDataDTOx);
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void initData() throws Exception {
        if (getIntent() != null) {
            // Ids and status are copied from the listing, so later reloads in onResume use this id
            // unless onNewIntent replaces it.
            mDataDTOx = (SupplyHomeListBean.DataDTO.DataDTOx) getIntent().getSerializableExtra(CONTENT);
            mId = String.valueOf(mDataDTOx.getId());
            mStatus = mDataDTOx.getStatus();
        }
        // The ad request runs once per creation, independent of the location flow that loads the
        // details.
        getSupplyImgDetailData();
        // Puts the status layout in state 8 until a detail reply arrives; onSuccess then sets
        // state 1 and onFailure state 4.
        mViewStatusLayout.switchView(8);
        // Chooses which bottom bar is shown using the same rule that supplyModifyStatus applies
        // after a status change.
        if (mStatus.equals("2")) {
            binding.llBottom.setVisibility(View.GONE);
            binding.llBottom2.setVisibility(View.VISIBLE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.llBottom2.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see the new one; the id is read
        // from the "id" string extra, which is null when that extra is absent.
        setIntent(intent);
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume repeats the location gate and the detail fetch, so coming back from the GPS
        // settings screen or from another screen reloads the data.
        getSupplyData();

    }

    private void getSupplyData() {
        // With location services off, no request is made: confirming opens GPS settings (the next
        // onResume tries again) and cancelling closes the screen.
        if (!Utils.isLocationEnabled(this)) {
            DialogUtils.showCommPermissionDialog(this, getResources().getString(R.string.location_permission), "取消", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    Utils.openGpsSettings(SupplysGoodsDetailActivity.this);
                }

                @Override
                public void dialogInnerBack() {
                    finish();
                }
            });
        } else
            PermissionX.init(this)
                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        // Shown when permissions were denied in a way that requires the system
                        // settings screen to grant them.
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_location_permission), "确定", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        // Nothing happens unless both location permissions are granted, so a
                        // denial leaves the status layout in whatever state it was in.
                        if (allGranted) {
                            // A cached fix is used only when both coordinates are nonzero; a zero
                            // in either one falls through to a fresh GPS request whose callback
                            // loads the data.
                            if (IApp.locationData.getLatitude() != 0 && IApp.locationData.getLongitude() != 0) {
                                mLatitude = IApp.locationData.getLatitude();
                                mLongitude = IApp.locationData.getLongitude();
                                getSupplysData(mId, IApp.locationData.getLatitude(), IApp.locationData.getLongitude());
                                // This GPS request has empty callbacks, so its result is not used
                                // for the detail load already started above.
                                LocationGpsUtils.getLocation(new ICallback() {
                                    @Override
                                    public void onLocationData(LocationData result) {

                                    }

                                    @Override
                                    public void onLocationError(String error, String errorCode) {

                                    }
                                });
                            } else {
                                LocationGpsUtils.getLocation(new ICallback() {

                                    @Override
                                    public void onLocationData(LocationData result) {
                                        result.getLongitude();
                                        result.getLatitude();
                                        // Coordinates are stored before the request so the fields
                                        // match what was sent.
                                        mLatitude = result.getLatitude();
                                        mLongitude = result.getLongitude();
                                        getSupplysData(mId, result.getLatitude(), result.getLongitude());
                                    }

                                    @Override
                                    public void onLocationError(String error, String errorCode) {
                                        // On a GPS error, confirming the dialog restarts
                                        // getSupplyData from the location-services check;
                                        // cancelling leaves the screen unchanged.
                                        DialogUtils.showCommPermissionDialog(SupplysGoodsDetailActivity.this, "定位失败请重试", "取消", new Utils.OnDialogClick() {
                                            @Override
                                            public void dialogInnerSure() {
                                                getSupplyData();
                                            }

                                            @Override
                                            public void dialogInnerBack() {

                                            }
                                        });
                                    }
                                });
                            }
                        }

                    });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Because the handler is static, passing null clears messages queued by any instance, not
        // only this one.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected ViewStatusLayout.Builder createViewStatusBuilder() {
        // The retry button on the error view runs the whole location and permission flow again
        // instead of calling the request directly.
        return super.createViewStatusBuilder().setNoDataTip("暂无数据").setRetryTip("重新加载")
                .setRetryClickListener(new ViewStatusLayout.IRetryClickListener() {
                    @Override
                    public void click(int status) {
                        getSupplyData();
                    }
                });
    }

    View.OnClickListener clickListener = new CustomClickListener() {

        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                // Finishes straight away when AppManager reports a live MainActivity; otherwise
                // MainActivity is started first so closing this screen does not leave the app. The
                // back key and a failed detail reply use the same rule.
                case R.id.toolbar_exit_btn://退出
                    isTestActivityFound = AppManager.getInstance().existActivity(MainActivity.class);
                    if (isTestActivityFound) {
                        finish();
                    } else {
                        startActivity(new Intent(SupplysGoodsDetailActivity.this, MainActivity.class));
                        finish();
                    }
                    break;
                case R.id.toolbar_right_btn://分享

                    String token = SpUtil.getInstance().getString("Authorization", "");
                    String DID = SpUtil.getInstance().getString(("DID"), "");
                    int version=Utils.getVersionCode(SupplysGoodsDetailActivity.this);
                    // Builds the share link from the second entry of SERVER_BODY_ADDRESS with the
                    // listing id, stored uid and version code; for example, id "123", uid 45 and
                    // version 10 give "...goods-details?sourceId=123&uid=45&version=10".
                    String url = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/hall/goods/goods-details?sourceId=" + mId +"&uid="+SpUtil.getInstance().getInt("uid")+ "&version=" + version;
                    String title = "点击立即抢定货源";
                    // shareTitleStr stays "" until a detail reply has been processed, so sharing
                    // before that sends an empty description.
                    String content = shareTitleStr;

                    // Only the constructor is called and the instance is not stored.
                    ShareUtil shareUtil = new ShareUtil(SupplysGoodsDetailActivity.this, url, title, content, null);
                    break;
                case R.id.check_out_car_wash_tv_btn://广告
                    // Uses the mode, link and android_use values saved from the first banner;
                    // before the banner reply arrives, these are still unset (null, or 0 for the
                    // mode).
                    Utils.jumpClick(SupplysGoodsDetailActivity.this, mMode, mLink, mAndroid_use, 18);
                    Utils.bannerCreateBannerLog(SupplysGoodsDetailActivity.this, mBanner_id);
                    break;

                // Asks for confirmation first; only the positive button sends status "2" for this
                // listing and then dismisses the dialog.
                case R.id.tv_delist:
                    CommonDialogManager commonDialogManager = new CommonDialogManager(SupplysGoodsDetailActivity.this);
                    commonDialogManager.setMessage("下架该条货源信息", "下架后该条货源将不会展示", "确定", "取消");
                    commonDialogManager.show();
                    commonDialogManager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                        @Override
                        public void onClick() {
                            supplyModifyStatus(String.valueOf(mId), "2");
                            commonDialogManager.dismiss();
                        }
                    });
                    break;

                // Same confirmation flow as delisting, but sends status "1" to republish.
                case R.id.tv_retry:
                    CommonDialogManager dialogManager = new CommonDialogManager(SupplysGoodsDetailActivity.this);
                    dialogManager.setMessage("重新发布", "是否重新发布该货源信息", "确定", "取消");
                    dialogManager.show();
                    dialogManager.setOnDialogPositiveClickListener(new CommonDialogManager.onDialogPositiveClickListener() {
                        @Override
                        public void onClick() {
                            supplyModifyStatus(String.valueOf(mId), "1");
                            dialogManager.dismiss();
                        }
                    });
                    break;

            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back-key event is consumed by returning true, so the default back handling never
        // runs; only the first ACTION_DOWN without repeats triggers the exit rule.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                isTestActivityFound = AppManager.getInstance().existActivity(MainActivity.class);
                if (isTestActivityFound) {
                    finish();
                } else {
                    startActivity(new Intent(SupplysGoodsDetailActivity.this, MainActivity.class));
                    finish();

                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getSupplysData(String id, double latitude, double longitude) {
        // The server expects longitude first: latitude 30.5 and longitude 114.3 give "114.3,30.5".
        String location = String.valueOf(longitude) + "," + String.valueOf(latitude);

        HashMap<String, Object> params = new HashMap<>();
        params.put("id", String.valueOf(id));
        params.put("address", location);


        OkGoUtils.httpGetRequest(SupplysGoodsDetailActivity.this, "supply/data", true, params, new GsonResponseHandler<NewSupplysGoodsDataBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
                // State 4 is what the retry listener set in createViewStatusBuilder responds to.
                mViewStatusLayout.switchView(4);
            }

            @Override
            public void onSuccess(int code, NewSupplysGoodsDataBean data) {
                // Sets state 1 for every HTTP success, including replies whose isSuccess is false,
                // which are handled in the else branch at the end.
                mViewStatusLayout.switchView(1);
                if (data.isSuccess()) {
                    // A wechat_group value of 1 shows the group card, titled from the first begin
                    // region of the first route; its image is kept in mGroudCodeImg.
                    if (data.getData().getWechat_group() == 1) {
                        binding.wechatGroupCv.setVisibility(View.VISIBLE);
                        if (data.getData().getRouter().size() > 0) {
                            binding.wechatGroupTv.setText(data.getData().getRouter().get(0).getBegin().get(0).getName() + "货源信息群");
                        }
                        mGroudCodeImg = data.getData().getGroup_img();
                    } else {
                        binding.wechatGroupCv.setVisibility(View.GONE);
                    }

                    // The id echoed by the server is what the number field displays, rather than
                    // mId.
                    mCallSupplyId = String.valueOf(data.getData().getId());
                    feedback_uid_ArrayList.clear();
                    // Cleared and refilled so repeated resumes do not pile up entries from earlier
                    // loads.
                    feedback_uid_ArrayList.addAll(data.getData().getFeedback_uid_list());
                    if (feedback_uid_ArrayList != null && feedback_uid_ArrayList.size() > 0) {
                        binding.feedbackInformationLl.setVisibility(View.VISIBLE);
                        int num = feedback_uid_ArrayList.size();
                    } else {
                        binding.feedbackInformationLl.setVisibility(View.GONE);
                    }
                    // Rebuilt on each load: index 0 is the distance from the current position to
                    // the loading point, followed by one entry per route.
                    mMileageBeanList.clear();

                    // 计算装货地和当前位置
                    MileageBean mileageBean = new MileageBean();
                    mileageBean.setSetOutName("装货地距您当前位置里程约为");
                    mileageBean.setDestinationName("");
                    mileageBean.setMileage(String.valueOf(data.getData().getDistance()));
                    mMileageBeanList.add(mileageBean);

                    List<NewSupplysGoodsDataBean.DataBean.RouterBean> data1 = data.getData().getRouter();

                    String allname = "";

                    String privance = "";
                    String city = "";
                    String area = "";

                    // The loading-point bean is added at index 0 even when the route list is
                    // empty, in which case it carries no location fields.
                    FinishLocationBean finishLocationBean = new FinishLocationBean();
                    if (data1 != null && data1.size() > 0) {
                        String fullName = "";

                        if (fullName.isEmpty()) {
                            // Only the first route's begin list is read, taken by position as
                            // province, city and area: three or more entries fill all three
                            // levels, two fill province and city, one fills province; for example,
                            // ["A","B","C"] gives allname "A B C". Ids go through
                            // Integer.parseInt, so a non-numeric id throws NumberFormatException.
                            if (data.getData().getRouter().get(0).getBegin() != null && data.getData().getRouter().get(0).getBegin().size() > 0) {
                                if (data.getData().getRouter().get(0).getBegin().size() > 2) {
                                    finishLocationBean.setPrivance_name(data.getData().getRouter().get(0).getBegin().get(0).getName());
                                    finishLocationBean.setPrivance_id(Integer.parseInt(data.getData().getRouter().get(0).getBegin().get(0).getId()));
                                    finishLocationBean.setPrivance_level(data.getData().getRouter().get(0).getBegin().get(0).getLevel());
                                    finishLocationBean.setCity_name(data.getData().getRouter().get(0).getBegin().get(1).getName());
                                    finishLocationBean.setCity_id(Integer.parseInt(data.getData().getRouter().get(0).getBegin().get(1).getId()));
                                    finishLocationBean.setCity_level(data.getData().getRouter().get(0).getBegin().get(1).getLevel());
                                    finishLocationBean.setArea_name(data.getData().getRouter().get(0).getBegin().get(2).getName());
                                    finishLocationBean.setArea_id(Integer.parseInt(data.getData().getRouter().get(0).getBegin().get(2).getId()));
                                    finishLocationBean.setArea_level(data.getData().getRouter().get(0).getBegin().get(2).getLevel());
                                    privance = data.getData().getRouter().get(0).getBegin().get(0).getName();
                                    city = data.getData().getRouter().get(0).getBegin().get(1).getName();
                                    area = data.getData().getRouter().get(0).getBegin().get(2).getName();
                                    allname = data.getData().getRouter().get(0).getBegin().get(0).getName() + " " + data.getData().getRouter().get(0).getBegin().get(1).getName() + " " + data.getData().getRouter().get(0).getBegin().get(2).getName();
                                } else if (data.getData().getRouter().get(0).getBegin().size() > 1) {
                                    finishLocationBean.setPrivance_name(data.getData().getRouter().get(0).getBegin().get(0).getName());
                                    finishLocationBean.setPrivance_id(Integer.parseInt(data.getData().getRouter().get(0).getBegin().get(0).getId()));
                                    finishLocationBean.setPrivance_level(data.getData().getRouter().get(0).getBegin().get(0).getLevel());
                                    finishLocationBean.setCity_name(data.getData().getRouter().get(0).getBegin().get(1).getName());
                                    finishLocationBean.setCity_id(Integer.parseInt(data.getData().getRouter().get(0).getBegin().get(1).getId()));
                                    finishLocationBean.setCity_level(data.getData().getRouter().get(0).getBegin().get(1).getLevel());
                                    privance = data.getData().getRouter().get(0).getBegin().get(0).getName();
                                    city = data.getData().getRouter().get(0).getBegin().get(1).getName();
                                    allname = data.getData().getRouter().get(0).getBegin().get(0).getName() + " " + data.getData().getRouter().get(0).getBegin().get(1).getName();
                                } else {
                                    finishLocationBean.setPrivance_name(data.getData().getRouter().get(0).getBegin().get(0).getName());
                                    finishLocationBean.setPrivance_id(Integer.parseInt(data.getData().getRouter().get(0).getBegin().get(0).getId()));
                                    finishLocationBean.setPrivance_level(data.getData().getRouter().get(0).getBegin().get(0).getLevel());
                                    privance = data.getData().getRouter().get(0).getBegin().get(0).getName();
                                    allname = data.getData().getRouter().get(0).getBegin().get(0).getName();
                                }
                                finishLocationBean.setAllname(allname);
                            }

                        } else {
                            privance = fullName;
                            allname = fullName;
                        }


                    }

                    // Clearing and then adding the begin bean first keeps the loading point at
                    // index 0 ahead of the unloading rows.
                    mSupplysListBean.clear();
                    mSupplysListBean.add(finishLocationBean);

                    String finishallname = "";
                    // Mileage entries are added for every route, but route rows only for routes
                    // whose finish list is non-empty, so the two adapter lists are equal in length
                    // only when every route has a finish.
                    for (int i = 0; i < data1.size(); i++) {
                        MileageBean mileageBean1 = new MileageBean();
                        FinishLocationBean finishLocationBean1 = new FinishLocationBean();
                        finishLocationBean1.setPrice(data1.get(i).getPrice());
                        finishLocationBean1.setDistance(data1.get(i).getDistance());
                        List<NewSupplysGoodsDataBean.DataBean.RouterBean.FinishBean> finish = data1.get(i).getFinish();
                        if (finish != null && finish.size() > 0) {
                            if (finish.size() > 2) {
                                finishLocationBean1.setPrivance_id(Integer.parseInt(finish.get(0).getId()));
                                finishLocationBean1.setPrivance_name(finish.get(0).getName());
                                finishLocationBean1.setPrivance_level(finish.get(0).getLevel());
                                finishLocationBean1.setCity_level(finish.get(1).getLevel());
                                finishLocationBean1.setCity_id(Integer.parseInt(finish.get(1).getId()));
                                finishLocationBean1.setCity_name(finish.get(1).getName());
                                finishLocationBean1.setArea_level(finish.get(2).getLevel());
                                finishLocationBean1.setArea_id(Integer.parseInt(finish.get(2).getId()));
                                finishLocationBean1.setArea_name(finish.get(2).getName());

                                // Row names are trimmed, whereas finishallname is not;
                                // finishallname is overwritten on each route, so only the last
                                // route's names reach the share title.
                                finishLocationBean1.setAllname(finish.get(0).getName().trim() + " " + finish.get(1).getName().trim() + " " + finish.get(2).getName().trim());
                                mSupplysListBean.add(finishLocationBean1);
                                finishallname = finish.get(0).getName() + " " + finish.get(1).getName() + " " + finish.get(2).getName() + "";
                            } else if (finish.size() > 1) {
                                finishLocationBean1.setPrivance_id(Integer.parseInt(finish.get(0).getId()));
                                finishLocationBean1.setPrivance_name(finish.get(0).getName());
                                finishLocationBean1.setPrivance_level(finish.get(0).getLevel());
                                finishLocationBean1.setCity_level(finish.get(1).getLevel());
                                finishLocationBean1.setCity_id(Integer.parseInt(finish.get(1).getId()));
                                finishLocationBean1.setCity_name(finish.get(1).getName());
                                finishLocationBean1.setAllname(finish.get(0).getName().trim() + " " + finish.get(1).getName().trim());
                                mSupplysListBean.add(finishLocationBean1);
                                finishallname = finish.get(0).getName() + " " + finish.get(1).getName();
                            } else {
                                finishLocationBean1.setPrivance_id(Integer.parseInt(finish.get(0).getId()));
                                finishLocationBean1.setPrivance_name(finish.get(0).getName());
                                finishLocationBean1.setPrivance_level(finish.get(0).getLevel());
                                finishLocationBean1.setAllname(finish.get(0).getName().trim());
                                mSupplysListBean.add(finishLocationBean1);
                                finishallname = finish.get(0).getName();
                            }

                        }

                        mileageBean1.setSetOutName("装卸里程约为");
                        mileageBean1.setDestinationName("");
                        // The route's own distance is used here, unlike the first mileage entry,
                        // which comes from the top-level distance field.
                        mileageBean1.setMileage(data1.get(i).getDistance());

                        mMileageBeanList.add(mileageBean1);


                    }
                    // Both lists are given to the adapter after the loop, so it sees complete data
                    // at once.
                    supplyDetailsiTemAdapter.setMileageData(mMileageBeanList);
                    supplyDetailsiTemAdapter.setList(mSupplysListBean);
                    binding.supplyGoodsNumberTv.setText(mCallSupplyId);
                    binding.supplyGoodsPublishTimeTv.setText(data.getData().getCreate_time());
                    binding.supplyGoodsPriceTv.setText(data.getData().getPrice());
                    binding.supplyGoodsDetailTimeTv.setText(data.getData().getTime());
                    // The goods type is kept for the share title as well as for display.
                    mGoodsType = data.getData().getType();
                    mContactBeans.clear();
                    mContactBeans.addAll(data.getData().getContact());
                    mLookSeeNum = data.getData().getBrowse_number();
                    mPoneNum = data.getData().getCall_number();
                    binding.numberVisitorsTv.setText(mLookSeeNum);
                    binding.contactNumberTv.setText(mPoneNum);
                    binding.supplyGoodsDetailAnimalTv.setText(mGoodsType);
                    mIs_attention = data.getData().isIs_attention();
                    verify_real = data.getData().getVerify_real();
                    // Only values 1 and 2 set a warning; any other value leaves the text the view
                    // already had.
                    if (verify_real == 1) {
                        binding.platformAlertTv.setText("平台提醒：请注意核实该信息的真实性和准确性，核实前请不要轻易转账给对方");
                    } else if (verify_real == 2) {
                        binding.platformAlertTv.setText("平台提醒：该发货人有多次发货记录，货源信息核实前不要轻易转账给对方。");
                    }

                    String car_leng = "";
                    String car_type = "";
                    // Lengths are joined with " / " and the trailing separator is cut off:
                    // ["4.2","6.8"] gives "4.2 / 6.8 / ", which becomes "4.2 / 6.8".
                    if (data.getData().getCar_length() != null && data.getData().getCar_length().size() > 0) {
                        List<NewSupplysGoodsDataBean.DataBean.CarLengthBean> car_length = data.getData().getCar_length();
                        // 使用StringBuilder拼接车辆长度数据
                        StringBuilder carLengthBuilder = new StringBuilder();
                        for (NewSupplysGoodsDataBean.DataBean.CarLengthBean carLengthItem : car_length) {
                            carLengthBuilder.append(carLengthItem.getLength()).append(" / ");
                        }
                        car_leng = carLengthBuilder.toString();

                        // 去除最后一个多余的斜杠
                        if (car_leng.endsWith(" / ")) {
                            car_leng = car_leng.substring(0, car_leng.length() - 3);
                        }


                    }

                    if (data.getData().getCar_type() != null && data.getData().getCar_type().size() > 0) {
                        // This row is only made visible here and never hidden, so after an earlier
                        // reply with types it stays visible.
                        binding.supplyGoodsCarTypeRl.setVisibility(View.VISIBLE);

                        List<NewSupplysGoodsDataBean.DataBean.CarTypeBean> car_types = data.getData().getCar_type();
                        StringBuilder carTypeBuilder = new StringBuilder();
                        for (NewSupplysGoodsDataBean.DataBean.CarTypeBean carTypeItem : car_types) {
                            carTypeBuilder.append(carTypeItem.getType()).append(" / ");
                        }
                        car_type = carTypeBuilder.toString();
                        // 去除末尾的斜杠
                        if (car_type.endsWith(" / ")) {
                            car_type = car_type.substring(0, car_type.length() - 3);
                        }

                    }

                    // Length and type are shown separated by one space, so with neither present
                    // the text is just " ".
                    binding.supplyGoodsDetailCarTv.setText(car_leng + " " + car_type);

                    binding.supplyGoodsDetailOtherTv.setText(data.getData().getAsk());
                    // A count of zero hides the row; otherwise it shows the count followed by the
                    // vehicle suffix.
                    if (data.getData().getNumber() != 0) {
                        binding.supplyGoodsCarNumberRl.setVisibility(View.VISIBLE);
                        binding.supplyGoodsDetailCarNumTv.setText(data.getData().getNumber() + "辆");
                    } else {
                        binding.supplyGoodsCarNumberRl.setVisibility(View.GONE);

                    }
                    String multi_end = data.getData().isMulti_end() ? "多卸货地" : "一装一卸";
                    binding.supplyGoodsDetailHandlingTypeTv.setText(multi_end);
                    binding.supplyGoodsDetailRemarkTv.setText(data.getData().getDescription());
                    // Share text has the form "<begin names> ⇀ <last finish names> <goods type>
                    // <car types> <car lengths>", for example "A B C ⇀ D E goods 4.2".
                    shareTitleStr = allname + " ⇀ " + finishallname + " " + mGoodsType + " " + car_type + " " + car_leng;
                    // A dim flag hides the remark text and shows the click-to-see-remark view in
                    // its place.
                    if (data.getData().isDim()) {
                        binding.supplyGoodsDetailRemarkTv.setVisibility(View.GONE);
                        binding.supplyDetailClickSeeRemarkTv.setVisibility(View.VISIBLE);
                    } else {
                        binding.supplyGoodsDetailRemarkTv.setVisibility(View.VISIBLE);
                        binding.supplyDetailClickSeeRemarkTv.setVisibility(View.GONE);

                    }

                } else {
                    // When the server reports failure, its message is shown and the screen exits
                    // using the same MainActivity check as the toolbar button.
                    Utils.showToastLong(data.getMsg());
                    isTestActivityFound = AppManager.getInstance().existActivity(MainActivity.class);
                    if (isTestActivityFound) {
                        finish();
                    } else {
                        startActivity(new Intent(SupplysGoodsDetailActivity.this, MainActivity.class));
                        finish();
                    }
                }
            }
        });

        // Set as soon as the request is queued, before any reply arrives.
        mIsLoadDetailData = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsLoadDetailData = false;
    }

    /**
     * 获取广告图
     */
    private void getSupplyImgDetailData() {

        HashMap<String, Object> params = new HashMap<>();
        // The banner list is requested with fixed place and type values; only the first entry of
        // the reply is used.
        params.put("place", "2");
        params.put("type", "5");

        OkGoUtils.httpGetRequest(SupplysGoodsDetailActivity.this, "banner/list", true, params, new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, NewBannerBean data) {
                // Only the first banner is used. An empty banner list hides the ad card.
                if (data.getData().isEmpty()) {
                    binding.checkOutCarWashCardView.setVisibility(View.GONE);
                    return;
                }
                // These fields feed the ad click case in clickListener and the banner click log.
                String adImg = data.getData().get(0).getImg();
                mMode = data.getData().get(0).getModel();
                mLink = data.getData().get(0).getLink();
                mAndroid_use = data.getData().get(0).getAndroid_use();
                mBanner_id = String.valueOf(data.getData().get(0).getId());

                // The card is shown only when an image URL exists; Glide caches on disk, skips the
                // memory cache and falls back to the placeholder banner on error.
                if ((!TextUtils.isEmpty(adImg))) {
                    RequestOptions options = new RequestOptions();
                    options.diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(true)
                            .error(R.mipmap.placeholder_index_banner);
                    Glide.with(SupplysGoodsDetailActivity.this)
                            .load(adImg)
                            .apply(options)
                            .into(binding.checkOutCarWashTvBtn);
                    binding.checkOutCarWashCardView.setVisibility(View.VISIBLE);
                } else {
                    binding.checkOutCarWashCardView.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Shared by getSupplysData, which rebuilds it, and the adapter, which receives it via
     * setMileageData.
     */
    private List<MileageBean> mMileageBeanList = new ArrayList<>();


    /**
     * 【重新发布/下架货源】
     */
    public void supplyModifyStatus(String id, String status) {
        HashMap<String, Object> params = new HashMap<>();
        // Callers pass "1" to republish and "2" to delist.
        params.put("status", status);//重新发布=1 下架=2
        params.put("id", id);
        OkGoUtils.httpPostRequest(SupplysGoodsDetailActivity.this, "supply/modify/status", true, params, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onSuccess(int code, CommmenBean data) {
                // Bars change only when the server confirms success; a failed call shows its
                // message and leaves the screen as it was.
                if (data.isSuccess()) {
                    if (status.equals("2")) {
                        binding.llBottom2.setVisibility(View.VISIBLE);
                        binding.llBottom.setVisibility(View.GONE);
                    } else {
                        binding.llBottom2.setVisibility(View.GONE);
                        binding.llBottom.setVisibility(View.VISIBLE);
                    }
                    // Both events are posted so that other registered screens can refresh their
                    // lists after the status change.
                    EventBus.getDefault().post(new UpdateStatusEvent());

                    EventBus.getDefault().post(new ModifyStatusEvent());

                    Utils.showCenterToast(data.getMsg());
                }
            }
        });
    }

    /**
     * Any SupplysBean posted on the default bus closes this screen, whatever its contents.
     */
    @Subscribe
    public void refreshMessage(SupplysBean supplysBean) {
        finish();
    }


    /**
     * Filled from the first banner by getSupplyImgDetailData and read when the ad is clicked.
     */
    private String mAndroid_use;
    private String mLink;
    private String mBanner_id;
    private String mOwner_id;
    private int mMode;
    /**
     * Set from each detail reply and shown as the listing number.
     */
    private String mCallSupplyId;
    /**
     * Rebuilt at the end of each successful detail load; empty until then.
     */
    private String shareTitleStr = "";
    private String mGoodsType;


}
