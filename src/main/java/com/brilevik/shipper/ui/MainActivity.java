/*
 * Main tabbed screen. Through getTabViews and getFragments it gives the base class a two-tab
 * bottom bar (home and mine), and initData starts third-party SDKs, push registration, config
 * requests, a one-time ad dialog and web-core setup. Intents, both at launch and through
 * onNewIntent, pass through handleIntent and getIntentData; jumpLink turns an "opentype" code and
 * an id into a tab switch, a dialog or a new activity. The "islogin" flag in SpUtil gates the ad
 * request, the push-id upload, the log upload and most jump targets. Push setup tries PushManager
 * first and falls back to JPush registration when initPush throws; both paths store the
 * registration id under "jid".
 */
package com.brilevik.shipper.ui;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.alipay.alipaysecuritysdk.face.APSecuritySdk;
import com.alipay.face.api.ZIMFacade;
import com.blankj.utilcode.util.DeviceUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.request.ForwardScope;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;
import com.tencent.tencentmap.mapsdk.maps.TencentMapInitializer;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.BannerViewPageAdapter;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.bean.NewBannerBean;
import com.brilevik.shipper.bottomtab.BottomTabBaseActivity;
import com.brilevik.shipper.databinding.ActivityBaseBottomTabBinding;
import com.brilevik.shipper.http.AppConfig;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.HttpUtils;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.jpush.manager.PushManager;
import com.brilevik.shipper.jpush.utils.NotificationHelper;
import com.brilevik.shipper.jpush.proxy.IPushHandler;
import com.brilevik.shipper.listener.OnFunctionButtonClickListener;
import com.brilevik.shipper.listener.OnViewDismissListener;
import com.brilevik.shipper.service.X5ProcessInitService;
import com.brilevik.shipper.ui.car.CarBuyAndSellActivity;
import com.brilevik.shipper.ui.carwash.CarWashActivity;
import com.brilevik.shipper.ui.exposure.ExposureActivity;
import com.brilevik.shipper.ui.fragment.NewMineFragment;
import com.brilevik.shipper.ui.fragment.home.HomeFragment;
import com.brilevik.shipper.ui.job.JobHuntingActivity;
import com.brilevik.shipper.ui.publish.PublishGoodsNewActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.UpdateAppUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.livedatabus.LiveDatabus;
import com.brilevik.shipper.utils.loction.ICallback;
import com.brilevik.shipper.utils.loction.LocationGpsUtils;
import com.brilevik.shipper.utils.logupload.LogUploadService;
import com.brilevik.shipper.view.BottomTabView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The fields bottomTabView and viewPager used in jumpLink come from BottomTabBaseActivity, so tab
 * switching here depends on that class having set them up.
 */
public class MainActivity extends BottomTabBaseActivity {

    /**
     * Assigned only when getViewBinding runs, and null before that.
     */
    private ActivityBaseBottomTabBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityBaseBottomTabBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        super.initView();


    }

    @Override
    protected void initData() throws Exception {
        super.initData();
        APSecuritySdk.getInstance(this);
        ZIMFacade.install(this);
        Utils.initUShare(MainActivity.this);
        //云端服务
        CrashReport.initCrashReport(getApplicationContext(), AppConfig.CRASHREPORT_ID, true);
        // Map privacy consent and initPush share one try block, so an exception from either one
        // sends control to the JPush fallback below.
        try {
            TencentMapInitializer.setAgreePrivacy(true);
            initPush();
        } catch (Exception e) {
            // The fallback registers with JPush directly and uploads the id with "jpush" as the
            // client name.
            jpush();
            e.printStackTrace();
        }

        // Config request failures are only logged, so the rest of initData still runs.
        try {
            getGdInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

        UpdateAppUtil.getInstance().setOnViewDismissListener(new OnViewDismissListener() {
            @Override
            public void onViewDismiss() {
            }
        });

        // showAdDialog sets IApp.mIsShowAdDialog to false, so after one dialog has been shown,
        // neither this check nor the homeRefresh observer asks for the ad again unless the flag is
        // set back to true.
        if (IApp.mIsShowAdDialog && SpUtil.getInstance().getBoolean("islogin", false)) {
            getAdBannerData();
        }

        // The observer is bound to this activity's lifecycle. Each "homeRefresh" event asks for
        // the ad again and re-runs push init, but only while the ad flag is still true and the
        // user is logged in. Once the ad dialog has been shown, refresh events no longer
        // re-register push from here.
        LiveDatabus.getInstance().with("homeRefresh").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                Log.e("MainActivity", "onChanged: ");
                if (IApp.mIsShowAdDialog && SpUtil.getInstance().getBoolean("islogin", false)) {
                    getAdBannerData();
                    try {
                        MainActivity.this.initPush();
                    } catch (Exception e) {
                        jpush();
                        e.printStackTrace();
                    }
                }
            }
        });

        // Both handlers run for the launch intent. handleIntent acts on an "opentype" extra, and
        // getIntentData acts on VIEW deep links and the we_chat extras.
        handleIntent();
        getIntentData(getIntent());

        // initx5 returns early unless this is the main process.
        initx5();

        // Log setup and log upload share one try block, so if the setup throws, the upload is
        // skipped as well.
        try {
            //美团日志配置
            Utils.initMetiuanLog(this);
            if (SpUtil.getInstance().getBoolean("islogin", false)) {
                // The log upload runs only for logged-in users.
                LogUploadService logUploadService = new LogUploadService();
                logUploadService.uploadLog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first, because handleIntent and getIntentData read getIntent().
        // Without it they would act again on the launch intent's extras and data.
        setIntent(intent);
        handleIntent();
        getIntentData(intent);

    }

    /**
     * 设置跳转监听
     */
    private void getIntentData(Intent intent) {
        // Two independent sources can each trigger jumpLink, and both can fire for one intent. A
        // VIEW intent uses its URI's "opentype" and "id" query parameters; for example,
        // "?opentype=19&id=42" ends in jumpLink("19", "42"), which opens the buy-car details page
        // with id=42. The "we_chat_opentype" and "we_chat_id" extras are used only when both are
        // non-empty.
        Uri data = null;
        if ("android.intent.action.VIEW".equals(intent.getAction())) {
            // The data is read from getIntent() and not from the argument. The two are the same
            // object, because at launch the caller passes getIntent() and onNewIntent calls
            // setIntent before this.
            data = getIntent().getData();
            if (data != null) {
                // A missing query parameter comes back as null; jumpLink does nothing for an empty
                // or null type, and a null id is passed along as it is.
                jumpLink(data.getQueryParameter("opentype"), data.getQueryParameter("id"));
            }
        }
        if (!TextUtils.isEmpty(intent.getStringExtra("we_chat_opentype")) && !TextUtils.isEmpty(intent.getStringExtra("we_chat_id"))) {
            jumpLink(intent.getStringExtra("we_chat_opentype"), intent.getStringExtra("we_chat_id"));
        }
    }

    private void handleIntent() {
        if (getIntent() != null) {
            // Only opentype "1" with a logged-in user leads to any action here. Other codes are
            // left to getIntentData. The id extra is read as an int, while jumpLink takes string
            // ids.
            String msg = getIntent().getStringExtra("msg");
            int id = getIntent().getIntExtra("id", 0);
            String opentype = getIntent().getStringExtra("opentype");
            if (!TextUtils.isEmpty(opentype)) {
                if (opentype.equals("1") && SpUtil.getInstance().getBoolean("islogin", false)) {
                    Intent intent = new Intent(this, PublishGoodsNewActivity.class);
                    startActivity(intent);
                    // Same slide-up transition as the type "1" branch in jumpLink, so both entry
                    // paths to the publish screen look the same.
                    overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                }
            }
        }
    }

    @Override
    protected List<BottomTabView.TabItemView> getTabViews() {
        // The tab order must match getFragments: index 0 is home and index 1 is mine. jumpLink's
        // type "3" relies on index 1 being the mine tab.
        List<BottomTabView.TabItemView> list = new ArrayList<>();
        list.add(new BottomTabView.TabItemView(this, "首页", R.color.color_grey_14, R.color.colorPrimary, R.mipmap.tab_home_normal, R.mipmap.tab_home_hover));
        list.add(new BottomTabView.TabItemView(this, "我的", R.color.color_grey_14, R.color.colorPrimary, R.mipmap.tab_mine_normal, R.mipmap.tab_mine_hover));
        return list;
    }

    @Override
    protected List<Fragment> getFragments() {
        // Each fragment's list position pairs it with the tab at the same position in getTabViews.
        List<Fragment> list = new ArrayList<>();
        list.add(new HomeFragment());
        list.add(new NewMineFragment());
        return list;
    }

    @Override
    protected View getCenterView() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.tab_home_hover);
        // LinearLayout.LayoutParams takes pixels, so the view is 200 by 200 px with 60 px side
        // margins whatever the screen density.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(200, 200);
        layoutParams.leftMargin = 60;
        layoutParams.rightMargin = 60;
        layoutParams.bottomMargin = 0;
        imageView.setLayoutParams(layoutParams);
        return imageView;
    }

    /**
     * 极光推送ID机型上传
     *
     * @param jid
     */
    private void modifyUserJid(String jid) {
        // Sends a PUT to ownerUser/modifyUserJid carrying only the jid. Server errors are shown as
        // a toast, and success is ignored.
        HashMap<String, Object> params = new HashMap<>();
        params.put("jid", jid);
        OkGoUtils.httpPutRequest(this, "ownerUser/modifyUserJid", true, params,
                new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onSuccess(int statusCode, CommmenBean commmenBean) {
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        showToast(error_msg);
                    }
                });
    }

    /**
     * 极光推送注册id机型上传
     *
     * @param jid
     */
    public void modifyUserPushId(Context context, String jid, String pushClient) {
        // Sends a POST to ownerUser/modifyUserBrand. phone_brand carries the push client name
        // ("jpush" from jpush(), or whatever PushManager reports), not the device brand. Success
        // and failure are both silent. The context parameter lets the push callback pass the
        // application context.
        HashMap<String, Object> params = new HashMap<>();
        params.put("jid", jid);
        params.put("phone_model", Utils.getModel());
        params.put("phone_brand", pushClient);
        try {
            // Manufacturer, model and SDK version name are joined with "、". If DeviceUtils throws,
            // the key is left out and the request is still sent.
            params.put("phone_message", DeviceUtils.getManufacturer() + "、" + DeviceUtils.getModel() + "、" + DeviceUtils.getSDKVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e("modifyUserPushId", "修改用户品牌id");
        OkGoUtils.httpPostRequest(context, "ownerUser/modifyUserBrand", true, params,
                new GsonResponseHandler<CommmenBean>() {
                    @Override
                    public void onSuccess(int statusCode, CommmenBean commmenBean) {
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    //获取首页广告图片
    private void getAdBannerData() {
        // Asks banner/list for place "2" and type "6". The dialog appears only for a successful
        // response with at least one banner.
        HashMap<String, Object> params = new HashMap<>();
        params.put("place", "2");
        params.put("type", "6");
        OkGoUtils.httpGetRequest(this, "banner/list", true, params, new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onSuccess(int statusCode, NewBannerBean dataBean) {
                // The size check keeps an empty ad carousel from being shown.
                if (dataBean.isSuccess() && dataBean.getData() != null && dataBean.getData().size() > 0) {
                    showAdDialog(dataBean);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });
    }

    /**
     * 首页广告
     *
     * @param dataBean
     */
    private void showAdDialog(NewBannerBean dataBean) {
        Dialog dialog = new Dialog(this, R.style.Translucent_NoTitle);
        LayoutInflater inflate = getLayoutInflater();
        View inflate1 = inflate.inflate(R.layout.dialog_ad_layout, null);
        dialog.setContentView(inflate1);
        // With both cancel paths turned off, neither the back key nor a tap outside closes the
        // dialog. Only the close view registered below dismisses it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        //广告弹窗只显示一次
        IApp.mIsShowAdDialog = false;
        //轮播广告
        BannerViewPageAdapter adBannerViewPageAdapter = new BannerViewPageAdapter(this);
        BannerViewPager mBvpAd = (BannerViewPager) inflate1.findViewById(R.id.banner_view);
        mBvpAd.setAdapter(adBannerViewPageAdapter).create(dataBean.getData());
        adBannerViewPageAdapter.setFlag(true);
        adBannerViewPageAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int position, String url, String jumpPrams, String bannerId) {
                // The click goes to the shared jump handler with the fixed source value 12, and is
                // then reported as a banner click under its bannerId.
                Utils.jumpClick(MainActivity.this, position, url, jumpPrams, 12);
                //app的广告投放统计
                Utils.bannerCreateBannerLog(MainActivity.this, bannerId);
            }
        });

        inflate1.findViewById(R.id.close_point_membership_dialog_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the activity becomes visible. The update check repeats only
        // while mIsRerequestUpdate is set and no APK install is under way.
        if (IApp.mIsRerequestUpdate && !IApp.mIsInstallApk) {
            UpdateAppUtil.getInstance().getUpdate(false, this);
        }
    }

    /**
     * 提示打开位置服务
     *
     * @param activity
     */
    private void showLocationSettingsDialog(final Activity activity) {
        // Builds a two-button prompt. The positive button opens the system location settings with
        // request code 100, and the negative button just cancels.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("温馨提示");
        builder.setMessage("天蓬牧运货主，需要开启位置服务才能使用此功能。");
        builder.setPositiveButton("打开设置", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                activity.startActivityForResult(intent, 100);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * 以http//.....开头的跳转类型
     *
     * @param type 跳转类型
     * @param id   跳转ID
     */
    private void jumpLink(String type, String id) {
        // Rules by type. Empty or null does nothing. "2" does nothing. "3" switches to tab 1. "8"
        // shows a dialog. None of these need login. Every other code needs "islogin"; a logged-out
        // user gets a login prompt instead. Example: type "20" with id "7" opens WebViewActivity
        // on SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/sell-car-details?id=7" with
        // wv_type 1. The id is appended without encoding, so a null id gives "id=null".
        if (!TextUtils.isEmpty(type)) {
            if ("2".equals(type)) {
                //类型2不处理
            } else if ("3".equals(type)) {
                // The bottom bar and the pager are updated together so the highlighted tab matches
                // the page. false switches the page without smooth scrolling.
                bottomTabView.updatePosition(1);
                viewPager.setCurrentItem(1, false);
            } else if ("8".equals(type)) {
                //弹框
                Utils.showCommonOneBtnTitleDialog(this, true, "温馨提示", SpUtil.getInstance().getString("supply_id", ""), "确认", new Utils.OnOneBtnDialogClick() {
                    @Override
                    public void dialogInnerSure() {
                    }
                });
            } else {
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    //取到用户信息的情况
                    if ("1".equals(type)) {//跳转到首页发布
                        Intent intent = new Intent(this, PublishGoodsNewActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                    } else if ("9".equals(type)) {//跳转到二手车  买
                        Intent intent = new Intent(MainActivity.this, CarBuyAndSellActivity.class);
                        // The opentype is passed on as an int, 9 for buy and 10 for sell, although
                        // the incoming code is a string.
                        intent.putExtra("opentype", 9);
                        startActivity(intent);
                    } else if ("10".equals(type)) {//跳转到二手车  卖
                        Intent intent = new Intent(MainActivity.this, CarBuyAndSellActivity.class);
                        intent.putExtra("opentype", 10);
                        startActivity(intent);
                    } else if ("11".equals(type)) {//跳转到汽车洗美
                        //判断选中方位权限
                        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            // Coarse and fine location must both be granted for this direct path.
                            // Otherwise the explanation dialog below asks first.
                            LocationGpsUtils.getLocation(new ICallback() {
                                @Override
                                public void onLocationData(LocationData locationData) {
                                    // The value is sent as "longitude,latitude", longitude first;
                                    // for example, 116.4 and 39.9 give "116.4,39.9".
                                    String location = String.valueOf(locationData.getLongitude()) + "," + String.valueOf(locationData.getLatitude());
                                    Intent intent1 = new Intent(MainActivity.this, CarWashActivity.class);
                                    intent1.putExtra("location", location);
                                    startActivity(intent1);
                                }

                                // A location error is ignored, and no screen opens.
                                @Override
                                public void onLocationError(String locationErrorCode, String locationErrorMsg) {

                                }
                            });
                        } else {
                            Utils.showCommPermissionDialog(this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerBack() {
                                }

                                @Override
                                public void dialogInnerSure() {
                                    // PermissionX asks for both location permissions. If they have
                                    // been permanently denied, onForwardToSettings shows a dialog
                                    // that leads to the app settings instead.
                                    PermissionX.init(MainActivity.this)
                                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                            .setDialogTintColor(MainActivity.this.getResources().getColor(R.color.colorPrimary), MainActivity.this.getResources().getColor(R.color.color_grey_16))
                                            .onForwardToSettings((ForwardScope scope, List<String> deniedList) -> {
                                                scope.showForwardToSettingsDialog(deniedList, MainActivity.this.getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                            })
                                            .request((allGranted, grantedList, deniedList) -> {
                                                        // Only a full grant goes on to the location lookup.
                                                        // A partial grant does nothing.
                                                        if (allGranted) {
                                                            LocationGpsUtils.getLocation(new ICallback() {
                                                                @Override
                                                                public void onLocationData(LocationData locationData) {
                                                                    String location = String.valueOf(locationData.getLongitude()) + "," + String.valueOf(locationData.getLatitude());
                                                                    Intent intent1 = new Intent(MainActivity.this, CarWashActivity.class);
                                                                    intent1.putExtra("location", location);
                                                                    startActivity(intent1);
                                                                }

                                                                @Override
                                                                public void onLocationError(String locationErrorCode, String locationErrorMsg) {

                                                                }
                                                            });
                                                        }
                                                    }
                                            );
                                }
                            });
                        }
                    } else if ("13".equals(type)) {//跳转到货源审批
                        Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                        // Web targets are all built on SERVER_BODY_ADDRESS[1], and all pass
                        // wv_type 1 to WebViewActivity.
                        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/mine/filing/filing");
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    } else if ("14".equals(type)) {//车辆登记，不处理

                    } else if ("15".equals(type)) {//跳转到车主招聘
                        Intent intent = new Intent(this, JobHuntingActivity.class);
                        startActivity(intent);
                    } else if ("18".equals(type)) {//跳到职业详情-我的从业
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/driver/mine/doings/doings");
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    } else if ("19".equals(type)) {//二手车高价购买webview
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/buy-car-details?id=" + id);
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    } else if ("20".equals(type)) {//二手车高价出售webview
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/sell-car-details?id=" + id);
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    } else if ("21".equals(type)) {//汽车洗美快洗详情webview
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-wash/wash-details?type=0&id=" + id);
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    } else if ("22".equals(type)) {//汽车洗美漂花详情webview
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-wash/wash-details?type=1&id=" + id);
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    } else if ("23".equals(type)) {//好车曝光
                        Intent intent = new Intent(this, ExposureActivity.class);
                        startActivity(intent);
                    } else if ("24".equals(type)) {//人员招聘详情webview
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/recruit/job-details?id=" + id);
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    } else if ("25".equals(type)) {//车辆招聘详情webview
                        Intent intent = new Intent(this, WebViewActivity.class);
                        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/recruit/recruit-details?id=" + id);
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                    } else if ("1".equals(type)) {//跳转到首页发布
                        Intent intent = new Intent(this, PublishGoodsNewActivity.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
                    }
                } else {//未取到用户信息，提示登录
                    // Logged out: every remaining code shows the same login prompt, and both of
                    // its button callbacks do nothing here.
                    if ("13".equals(type)) {//货源审批
                        Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {
                            }

                            @Override
                            public void dialogInnerSure() {
                            }
                        });
                    } else {//其他未登录处理
                        Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerBack() {
                            }

                            @Override
                            public void dialogInnerSure() {
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * 初始化x5
     */
    public void initx5() {
        //x5内核初始化回调
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            // Both X5 pre-init callbacks do nothing, so the result of core loading is not acted on
            // here.
            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        // 只在主进程初始化x5内核
        if (!startX5WebProcessPreinitService()) {
            // Outside the main process none of the QbSdk configuration below runs, so settings and
            // initX5Environment happen at most in the main process.
            return;
        }
        // Lets the core download go ahead on a metered connection as well as on Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setCoreMinVersion(45912);
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("use_speedy_classloader", true);
        // 在调用TBS初始化、创建WebView之前进行如下配置
        map.put("use_dexloader_service", true);
        map.put("use_private_classloader", true);
        // The settings map has to be applied before initX5Environment, which is why it sits above
        // that call.
        QbSdk.initTbsSettings(map);
        // The download and install progress callbacks are empty, so there is no progress UI.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
            }

            @Override
            public void onInstallFinish(int i) {
            }

            @Override
            public void onDownloadProgress(int i) {
            }

        });
        QbSdk.initX5Environment(this, cb);//tbs内核相当于内置浏览器，增强web容器的功能
    }

    private boolean startX5WebProcessPreinitService() {
        boolean internalService = false;
        // QbSdk reports the process name; the main process is the one whose name equals the
        // package name.
        String curProcessName = QbSdk.getCurrentProcessName(this);
        // The WebView data-directory suffix is set to the process name in every process, before
        // the main-process check, so WebViews in different processes keep separate data
        // directories.
        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(this));
        if (curProcessName.equals(getPackageName())) {
            // 调用Service预加载tbs内核至独立进程
            Intent intent = new Intent(this, X5ProcessInitService.class);
            // The X5 core is preloaded by X5ProcessInitService. The method returns true only after
            // that service has been started.
            startService(intent);
            internalService = true;
        }
        return internalService;
    }

    public void initPush() {
        // The phone maker's notification channels are created before any push arrives.
        NotificationHelper.createNotificationChannel(this);
        // Both notification channels are created before PushManager starts, so a push that arrives
        // right away has a channel to post to.
        NotificationHelper.createNotificationMessageChannel(this);
        PushManager.getInstance().initialize(IApp.getInstance(), new IPushHandler() {
            @Override
            public void onReceiveToken(String pushClient, String regId) {
                Log.e("regId", pushClient + "->" + regId);
                // The token callback may come on a background thread, so the upload and the SpUtil
                // write run on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (SpUtil.getInstance().getBoolean("islogin", false)) {
                            // The id is trimmed before both the upload and the stored "jid".
                            // Unlike the JPush fallback, this path stores it only for logged-in
                            // users.
                            MainActivity.this.modifyUserPushId(IApp.getInstance(), regId.trim(), pushClient);
                            SpUtil.getInstance().putString("jid", regId.trim());
                        }
                    }
                });
            }
        });
    }

    //极光推送
    public void jpush() {
        // A return code of 0 counts as success. Only then is the registration id read from
        // JPushInterface, stored under "jid" whatever the login state, and uploaded if the user is
        // logged in.
        JPushUPSManager.registerToken(this, "YOUR_JPUSH_APP_KEY", null, "", new UPSRegisterCallBack() {
            @Override
            public void onResult(TokenResult result) {
                if (result.getReturnCode() == 0) {
                    // 注册成功
                    String registrationID = JPushInterface.getRegistrationID(MainActivity.this);
                    SpUtil.getInstance().putString("jid", registrationID);
                    if (SpUtil.getInstance().getBoolean("islogin")) {
                        Log.i("registrationID-----", registrationID);
                        MainActivity.this.modifyUserPushId(MainActivity.this, registrationID, "jpush");
                    }
                }
            }
        });

    }

    public void getGdInfo() {
        // Starts both config requests in turn. Any exception reaches initData, which catches it.
        HttpUtils.getGdConfiInfo(this);
        HttpUtils.getServiceIp(this);
    }
}
