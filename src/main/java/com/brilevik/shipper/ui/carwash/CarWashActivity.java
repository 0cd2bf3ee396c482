/*
 * Shows the car wash screen: a tab strip bound to a pager of fragments built for a
 * "longitude,latitude" location string, a banner carousel, and a toolbar text button. That button
 * opens a bottom sheet where one of two modes is chosen before CarWashAddActivity starts. The
 * location comes from the launching intent or, when that is missing, from a device fix, with a
 * permission prompt first if coarse and fine location are not both granted. Only a logged-in user
 * reaches this setup; other users get a login dialog instead. Back, the toolbar exit button, and a
 * new intent while logged in all leave by finishing, first starting MainActivity when it is not
 * already open.
 */
package com.brilevik.shipper.ui.carwash;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.permissionx.guolindev.PermissionX;
import com.brilevik.shipper.R;
import com.brilevik.shipper.adapter.BannerViewPageAdapter;
import com.brilevik.shipper.adapter.car.CarWashFragmentAdapter;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.bean.NewBannerBean;
import com.brilevik.shipper.bean.WashTagNameBean;
import com.brilevik.shipper.databinding.ActivityCarWashBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.listener.OnFunctionButtonClickListener;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LocationUtil;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.loction.ICallback;
import com.brilevik.shipper.utils.loction.LocationGpsUtils;

import java.util.HashMap;

public class CarWashActivity extends BaseActivity {
    private ActivityCarWashBinding binding;
    /**
     * Built once in createDialog and reused for every opening, so its listeners and the mode reset
     * stay in one place.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private BannerViewPageAdapter mBannerViewPageAdapter;
    /**
     * Bottom sheet choice: 0 means nothing chosen, 1 the sell-car row, 2 the buy-car row. The
     * confirm button reads it, and any dismissal of the sheet resets it to 0.
     */
    private int mSelectMode = 0;
    /**
     * Location as "longitude,latitude" for CarWashFragmentAdapter; while it is null, initData has
     * to obtain a device fix before the pager can be built.
     */
    private String mLoction;
    private CarWashFragmentAdapter mCarWashFragmentAdapter;
    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in a field because every other method reaches its views through it.
        binding = ActivityCarWashBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        if (getIntent()!=null){
             // A missing extra leaves mLoction null, which sends initData down the device-location
             // path.
             mLoction = getIntent().getStringExtra("location");
        }

        // The status bar spacer height comes from preferences, falling back to 75 when nothing is
        // stored, and is applied directly as a layout height in pixels.
        int statusbarhight = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.statusBarLl.getLayoutParams().height = statusbarhight;
        binding.toolbarInclude.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarTitle.setText(R.string.car_wash);
        mBannerViewPageAdapter = new BannerViewPageAdapter(this);
        binding.toolbarInclude.toolbarRightBtn.setVisibility(View.VISIBLE);
        binding.toolbarInclude.toolbarRightBtnTv.setVisibility(View.VISIBLE);
        // The right button starts with empty text and is filled by getWashTopData once the tag
        // name arrives.
        binding.toolbarInclude.toolbarRightBtnTv.setText("");
        // The sheet is built here so that mBottomSheetDialog already exists when the right
        // button's click listener later shows it.
        createDialog();
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new intent; the screen itself is not
        // rebuilt from it.
        setIntent(intent);
        // When the login flag is not set, a new intent changes nothing else and the screen stays
        // open.
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            if (AppManager.getInstance().existActivity(MainActivity.class)) {
                //退出当前页
                finish();
            } else {
                //跳转首页
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }
    @Override
    protected void initData() throws Exception {
        if (SpUtil.getInstance().getBoolean("islogin", false)) {
            // Three branches end in the same setup: build the adapter for the location, bind pager
            // and tabs, register listeners, then load banner and tag data. Until one of them
            // completes, none of the listeners from initListener are set, so the exit button, the
            // right button and banner clicks do nothing except through the back key.
            if (mLoction!=null){
                mCarWashFragmentAdapter = new CarWashFragmentAdapter(getSupportFragmentManager(), mLoction);
                // The offscreen limit is set to the page count, so every tab's fragment stays
                // created while switching; with 3 tabs, for example, a limit of 3 keeps all 3
                // alive from any position.
                binding.vpCarPager.setAdapter(mCarWashFragmentAdapter);
                // 设置预加载的页面数量
                binding.vpCarPager.setOffscreenPageLimit(mCarWashFragmentAdapter.getCount());
                binding.vpCarPager.setCurrentItem(0);
                // 将ViewPager的滑动事件与TabLayout滑动事件进行绑定
                binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
                initListener();
                getBannerData();
                getWashTopData();
            }else {
                // A fix is requested directly only when both coarse and fine location are already
                // granted; if either is missing, the explanation dialog path is taken.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)== PackageManager.PERMISSION_GRANTED&&
                        ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)== PackageManager.PERMISSION_GRANTED){
                    LocationGpsUtils.getLocation(new ICallback() {
                        @Override
                        public void onLocationData(LocationData locationData) {
                            // The fix is formatted longitude first, then latitude, the same order
                            // used by the permission path below.
                            String locationStr = String.valueOf(locationData.getLongitude()) + "," + String.valueOf(locationData.getLatitude());
                            mLoction = locationStr;
                            mCarWashFragmentAdapter = new CarWashFragmentAdapter(getSupportFragmentManager(), mLoction);
                            binding.vpCarPager.setAdapter(mCarWashFragmentAdapter);
                            // 设置预加载的页面数量
                            binding.vpCarPager.setOffscreenPageLimit(mCarWashFragmentAdapter.getCount());
                            binding.vpCarPager.setCurrentItem(0);
                            // 将ViewPager的滑动事件与TabLayout滑动事件进行绑定
                            binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
                            initListener();
                            getBannerData();
                            getWashTopData();
                        }

                        @Override
                        public void onLocationError(String code, String msg) {
                            // A failed fix only shows the message: the pager stays empty and no
                            // listeners or data loads follow.
                            ToastUtils.showShort(msg);
                        }
                    });
                }else {
                    //定位权限
                    Utils.showCommPermissionDialog(CarWashActivity.this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // Runs after the user confirms the explanation dialog. PermissionX
                            // then asks for both location permissions and, for permissions that
                            // can no longer be requested in-app, offers a dialog that forwards to
                            // system settings.
                            PermissionX.init(CarWashActivity.this)
                                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                                            Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                    }).request((allGranted, grantedList, deniedList) -> {
                                        // A location is fetched only when both permissions are
                                        // granted, and here it comes through LocationUtil rather
                                        // than LocationGpsUtils. Any denial leaves the screen
                                        // without pager content.
                                        if (allGranted) {
                                            LocationUtil.location(location -> {
                                                String locationStr = String.valueOf(location.getLongitude()) + "," + String.valueOf(location.getLatitude());
                                                mLoction = locationStr;
                                                mCarWashFragmentAdapter = new CarWashFragmentAdapter(getSupportFragmentManager(), mLoction);
                                                binding.vpCarPager.setAdapter(mCarWashFragmentAdapter);
                                                // 设置预加载的页面数量
                                                binding.vpCarPager.setOffscreenPageLimit(mCarWashFragmentAdapter.getCount());
                                                binding.vpCarPager.setCurrentItem(0);
                                                // 将ViewPager的滑动事件与TabLayout滑动事件进行绑定
                                                binding.tlCarTab.setupWithViewPager(binding.vpCarPager);
                                                initListener();
                                                getBannerData();
                                                getWashTopData();
                                            });
                                        }
                                    });
                        }

                        // Declining the explanation dialog does nothing, so the screen stays
                        // without a location or pager content.
                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }
        } else {
            // Users without the login flag get only a login dialog; confirming it opens the login
            // screen through loadAnimLoginActivity.
            Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(CarWashActivity.this, 2);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
        }
    }

    private void initListener() {
        binding.toolbarInclude.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exit only finishes when MainActivity is already among the activities AppManager
                // tracks; otherwise MainActivity is started first, so finishing still leaves a
                // screen to land on.
                if (AppManager.getInstance().existActivity(MainActivity.class)) {
                    //退出当前页
                    finish();
                } else {
                    //跳转首页
                    startActivity(new Intent(CarWashActivity.this, MainActivity.class));
                    finish();
                }
            }
        });
        // Shows the mode sheet that createDialog built during initView.
        binding.toolbarInclude.toolbarRightBtnTv.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View view) {
                mBottomSheetDialog.show();
            }
        });

        mBannerViewPageAdapter.setOnFunctionButtonClickListener(new OnFunctionButtonClickListener() {
            @Override
            public void itemClick(int jumpType, String jumpUrl, String jumpTitle, String bannerId) {
                // The jump runs for every user, but the banner click is recorded only when the
                // login flag is set.
                Utils.jumpClick(CarWashActivity.this, jumpType, jumpUrl, jumpTitle, 11);
                if (SpUtil.getInstance().getBoolean("islogin", false)) {
                    Utils.bannerCreateBannerLog(CarWashActivity.this, bannerId);
                }
            }
        });
    }

    /**
     * 获取头部轮播图
     */
    private void getBannerData() {
        HashMap<String, Object> params = new HashMap<>();
        // Fetched through the cached GET helper with "banner" as its extra argument; the place and
        // type values are sent as strings.
        params.put("place", "1");
        params.put("type", "3");
        OkGoUtils.httpGetCacheRequest(this, "banner/list", true, params, "banner", new GsonResponseHandler<NewBannerBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, NewBannerBean response) {
                // A non-success reply is ignored and the banner keeps its previous content. On
                // success, the adapter from initView is attached, and its click listener was set
                // by initListener before this request was made.
                if (response.isSuccess()) {
                    //轮播图数据加载
                    binding.bannerView.setAdapter(mBannerViewPageAdapter).create(response.getData());
                }
            }
        });
    }

    /**
     * Builds the two-option bottom sheet. The two rows act as a radio pair: tapping one marks its
     * icon selected, clears the other and sets mSelectMode to 1 or 2. Dismissal by any route
     * clears both icons and sets the mode back to 0, so each opening starts with nothing chosen.
     */
    public void createDialog() {
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);

        View view = LayoutInflater.from(this).inflate(R.layout.bottom_sheet_car_wash_layout, null);

        // 将布局设置给弹窗
        mBottomSheetDialog.setContentView(view);
        ImageView iv_esc = view.findViewById(R.id.iv_esc);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        RelativeLayout rl_sell_car = view.findViewById(R.id.rl_sell_car);
        RelativeLayout rl_buy_car = view.findViewById(R.id.rl_buy_car);
        ImageView iv_buy_car = view.findViewById(R.id.iv_buy_car);
        ImageView iv_sell_car = view.findViewById(R.id.iv_sell_car);
        iv_esc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The escape icon dismisses the sheet, which also fires the dismiss listener
                // below.
                mBottomSheetDialog.dismiss();
                iv_sell_car.setImageResource(R.mipmap.d_public_radio_button);
                iv_buy_car.setImageResource(R.mipmap.d_public_radio_button);
            }
        });
        rl_sell_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_sell_car.setImageResource(R.mipmap.d_public_radio_button_select);
                iv_buy_car.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 1;
            }
        });
        mBottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                iv_sell_car.setImageResource(R.mipmap.d_public_radio_button);
                iv_buy_car.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 0;
            }
        });
        rl_buy_car.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                iv_buy_car.setImageResource(R.mipmap.d_public_radio_button_select);
                iv_sell_car.setImageResource(R.mipmap.d_public_radio_button);
                mSelectMode = 2;
            }
        });
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // Mode 0 only shows a toast and keeps the sheet open. Modes 1 and 2 start
                // CarWashAddActivity with type "1" or "2" and then dismiss the sheet, which resets
                // the mode to 0 through the dismiss listener.
                switch (mSelectMode) {
                    case 0:
                        Utils.showToast("请选择");
                        break;
                    case 1:
                        intent.putExtra("type","1");
                        intent.setClass(CarWashActivity.this, CarWashAddActivity.class);
                        startActivity(intent);
                        mBottomSheetDialog.dismiss();
                        break;
                    case 2:
                        intent.putExtra("type","2");
                        intent.setClass(CarWashActivity.this, CarWashAddActivity.class);
                        startActivity(intent);
                        mBottomSheetDialog.dismiss();
                        break;
                }
            }
        });
    }

    private void getWashTopData() {
        HashMap<String, Object> params = new HashMap<>();
        // No parameters are sent. On success, the returned tag name becomes the right button text;
        // a non-success reply leaves the button empty.
        OkGoUtils.httpGetRequest(this, "wash/top/tag", true, params, new GsonResponseHandler<WashTagNameBean>() {
            @Override
            public void onFailure(int code, String msg) {
                Utils.showToast(msg);
            }

            @Override
            public void onSuccess(int code, WashTagNameBean response) {
                if (response.isSuccess()){
                    binding.toolbarInclude.toolbarRightBtnTv.setText(""+response.getData().getName());
                }
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here, so the default back handling never runs. Only a
        // down event with no repeats leaves the screen, so holding the key does not finish twice.
        if ((event.getKeyCode()) == KeyEvent.KEYCODE_BACK) {//点击返回键
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {//点击返回键一次
                if (AppManager.getInstance().existActivity(MainActivity.class)) {
                    //退出当前页
                    finish();
                } else {
                    //跳转首页
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
            }
            return true;//表示此按键事件不再往下传了, 到此为止
        }

        // Keys other than back keep the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
