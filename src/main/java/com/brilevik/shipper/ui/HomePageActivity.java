/*
 * Hosts the two main tabs, home and mine, in one container and switches between them in a single
 * transaction that hides every known fragment and then adds or shows the chosen one. initView
 * restores fragments by tag and wires the tab and publish buttons. initData sets up the SDKs,
 * registers for push and acts on the launch intent's extras, then prepares the X5 web core, but
 * only in the main process. Publishing passes three gates in order: the stored login flag, a
 * stored authentication value of 2, and a server audit check. That check either opens publishing
 * or offers a support call, asking for the call permission first if needed.
 */
package com.brilevik.shipper.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;
import cn.jpush.android.ups.TokenResult;
import cn.jpush.android.ups.UPSRegisterCallBack;

import com.alipay.alipaysecuritysdk.face.APSecuritySdk;
import com.alipay.face.api.ZIMFacade;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.WebView;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.AuditBean;
import com.brilevik.shipper.bean.CommmenBean;
import com.brilevik.shipper.databinding.ActivityHomePageBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.service.X5ProcessInitService;
import com.brilevik.shipper.ui.fragment.NewMineFragment;
import com.brilevik.shipper.ui.fragment.TpShipperFragment;
import com.brilevik.shipper.ui.fragment.home.HomeFragment;
import com.brilevik.shipper.ui.identityAuthentication.IdentityAuthenticationActivity;
import com.brilevik.shipper.ui.publish.PublishGoodsActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.ui.webView.WebViewPayActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * app首页，首页和我的tab切换
 */


public class HomePageActivity extends BaseActivity {

    private ActivityHomePageBinding binding;

    @Override
    protected ViewBinding getViewBinding() {
        // The binding is kept in a field so that initView and clickTab can reach the tab views
        // through it.
        binding = ActivityHomePageBinding.inflate(getLayoutInflater());
        return binding;
    }

    /**
     * Each tab fragment is created at most once and afterwards only hidden or shown, so a tab
     * keeps its state while the other one is visible; null means the fragment has not been added
     * yet.
     */
    private HomeFragment mHomeFragment;
    private NewMineFragment mineFragment;
    private TpShipperFragment tpmyShipperFragment;
    private FragmentManager fragmentManager;


    /**
     * Starting at -1 means the first clickTab(0) is never skipped by the equality check in
     * clickTab.
     */
    private int tab = -1;   //0-首页，1-我的
    /**
     * Created on the first showHavePointDialog call; that method does nothing while this field is
     * non-null.
     */
    private Dialog showPointDialog = null;

    /**
     * Holds the support phone from the last failed audit response, so the call can still be made
     * after the permission request returns in permissionSuccess.
     */
    private String mAuditPhone;

    @Override
    protected void initView() throws Exception {

        fragmentManager = getSupportFragmentManager();
        // After a recreation the manager has put back the tabs it held; they are shown again, not
        // added twice.
        mHomeFragment = (HomeFragment) fragmentManager.findFragmentByTag("home");
        mineFragment = (NewMineFragment) fragmentManager.findFragmentByTag("mine");

        // This runs after the tag lookups so that setTabSelection shows a restored home fragment
        // instead of adding a second one.
        clickTab(0);

        binding.llHome.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                clickTab(0);

            }
        });

        binding.llMy.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The mine tab needs a login; without one the login screen opens with the value 2
                // and the selected tab stays as it was.
                if (!SpUtil.getInstance().getBoolean("islogin")) {
                    loadAnimLoginActivity(HomePageActivity.this,2);
                    return;
                }
                clickTab(1);

            }
        });

        binding.llAdd.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // A guest gets a confirm dialog; only its confirm button leads to login, and
                // cancel leaves the screen unchanged.
                if (!SpUtil.getInstance().getBoolean("islogin")) {
                    Utils.showCommonDialog(HomePageActivity.this, "登录后可发布货源", "取消", "去登录", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(HomePageActivity.this,2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                    return;
                }
                //新增之前添加验证跳转认证页面
                if (SpUtil.getInstance().getInt("authentication") != 2){
                    // Any stored authentication value other than 2 leads toward identity
                    // verification instead of publishing.
                    Utils.showAuthenticationDialog(HomePageActivity.this, new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            startActivity(new Intent(HomePageActivity.this, IdentityAuthenticationActivity.class));
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                    return;
                }

                // Only a logged-in user with authentication 2 reaches the server audit check,
                // which decides whether publishing opens.
                getUserAuditData();

            }
        });

    }

    @Override
    protected void initData() throws Exception {
        // The analytics, share platform, crash reporting, security and face-verification SDKs are
        // all set up before push registration and before the intent extras are handled.
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "tpmy_shipper", UMConfigure.DEVICE_TYPE_PHONE, null);//第2个参数是友盟后台appkey

        // 微信
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        // The share SDK reads shared files through this FileProvider authority, so it has to match
        // the authority the app declares for its provider.
        PlatformConfig.setWXFileProvider("com.brilevik.shipper.fileprovider");

        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        //安全sdk初始化
        APSecuritySdk.getInstance(HomePageActivity.this);
        //刷脸sdk初始化
        ZIMFacade.install(this);

        // Registration is asynchronous, so the callback may run after the rest of initData has
        // finished.
        JPushUPSManager.registerToken(this, "YOUR_JPUSH_APP_KEY", null, "", new UPSRegisterCallBack() {
            @Override
            public void onResult(TokenResult tokenResult) {
                // Only return code 0 counts as success; the registration ID is then stored under
                // jid for every user but sent to the server only when the login flag is set.
                if (tokenResult.getReturnCode() == 0) {
                    String registrationID = JPushInterface.getRegistrationID(HomePageActivity.this);
                    SpUtil.getInstance().putString("jid", registrationID);
                    if (SpUtil.getInstance().getBoolean("islogin")) {
                        Log.i("registrationID-----", registrationID);
                        //绑定jpush
                        modifyUserJid(registrationID);
                    }
                }
            }
        });


        // The msg/type extras are handled first and the jump_link_type extra after them; only the
        // msg/type handling runs again for intents that arrive later through onNewIntent.
        handleIntent();
        String jumpLinkType = getIntent().getStringExtra("jump_link_type");
        // Any non-empty link type is reported as an external open before branching, so types not
        // matched below are only reported.
        if (!TextUtils.isEmpty(jumpLinkType)) {
            Utils.clickUploadUmeng(this,"open_app_externally");
            if ("2".equals(jumpLinkType)) {

            } else if ("5".equals(jumpLinkType)) {

                // Type 5 opens the mine tab for a logged-in user and offers login to a guest.
                if (!SpUtil.getInstance().getBoolean("islogin")) {
                    Utils.showCommonDialog(HomePageActivity.this, "登录后可发布更多货源信息", "取消", "去登录", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(HomePageActivity.this,2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                } else {
                    clickTab(1);
                }
            } else if ("7".equals(jumpLinkType)) {
                // Type 7 opens the points page only when authentication is 2; a logged-in user
                // with any other value gets no response, and a guest gets a login prompt.
                if (SpUtil.getInstance().getBoolean("islogin")) {
                    if (SpUtil.getInstance().getInt("authentication") == 2) {
                        // The stored status bar height is converted by Utils.pxToDp and sent as
                        // the navheight query parameter of the points page URL.
                        int statusBarHeight = SpUtil.getInstance().getInt("statusbarhight");
                        Intent intent = new Intent(HomePageActivity.this, WebViewPayActivity.class);
                        intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/jifenGoods/jifen?navheight=" + Utils.pxToDp(this, statusBarHeight));
                        intent.putExtra("title", "我的积分");
                        intent.putExtra("wv_type", 1);
                        startActivity(intent);
                        // 增加事件
                        Map<String, Object> map = new HashMap<>();
                        // The event is reported with an empty parameter map.
                        Utils.clickUploadParamUmeng(HomePageActivity.this, "intoIntegral_startJump", map,"HomePageActivity");
                    }
                } else {
                    Utils.showCommonDialog(this, "登录后可查看更多货源信息", "取消", "去登录", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            loadAnimLoginActivity(HomePageActivity.this,2);
                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });
                }
            }else if ("8".equals(jumpLinkType)){
                // Type 8 shows the text stored under link_id in a one-button dialog whose confirm
                // handler does nothing.
                Utils.showCommonOneBtnTitleDialog(HomePageActivity.this, false, "温馨提示", SpUtil.getInstance().getString("link_id"), "确认", new Utils.OnOneBtnDialogClick() {
                    @Override
                    public void dialogInnerSure() {

                    }
                });
            }
        }

        // The X5 setup below runs only in the main process; in any other process initData stops
        // here, after the intent handling above has already run.
        if (!startX5WebProcessPreinitService()) {
            return;
        }


        // Allows the web core to be downloaded over mobile data as well as Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.setCoreMinVersion(45912);


        // These settings are applied before initX5Environment at the end of this method.
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        map.put("use_private_classloader", true);
        QbSdk.initTbsSettings(map);


        // The listener and the init callback below have empty bodies, so download, install and
        // init results are not acted on here.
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

        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                //x5內核初始化完成的回调
            }

            @Override
            public void onCoreInitFinished() {
            }
        };

        //x5内核初始化接口
        QbSdk.initX5Environment(this, cb);
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the new intent, which handleIntent reads; without it,
        // the original launch intent would be read again.
        setIntent(intent);
        handleIntent();
    }

    private void handleIntent() {
        if (getIntent() != null) {
            String message = getIntent().getStringExtra("msg");
            int id = getIntent().getIntExtra("id", 0);
            //弹框提示审核未通过   2-审核失败的消息
            int type = getIntent().getIntExtra("type", 0);
            // Only type 2, a failed-audit message, shows a dialog with msg as its body; any other
            // type, including the default 0 when the extra is missing, shows nothing.
            if (type == 2) {
                Utils.showCommonOneBtnTitleDialog(HomePageActivity.this, true, "温馨提示", message, "确认", new Utils.OnOneBtnDialogClick() {
                    @Override
                    public void dialogInnerSure() {

                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen fetches user info again while the login flag is set.
        if (SpUtil.getInstance().getBoolean("islogin"))
            getUserInfoData(false);
    }

    private void clickTab(int pos) {
        // Reselecting the current tab returns early, so no empty transaction is committed; a pos
        // other than 0 or 1 also changes nothing.
        if (pos == tab) return;
        if (pos == 0) {
            tab = 0;
            setTabSelection(0);
            binding.ivHome.setImageResource(R.mipmap.c_nav_home_hover);
            binding.ivMy.setImageResource(R.mipmap.c_nav_mine_normal);
            // The selected tab gets the hover icon and #216CFF text, and the other tab gets the
            // normal icon and #999999.
            binding.tvHome.setTextColor(Color.parseColor("#216CFF"));
            binding.tvMine.setTextColor(Color.parseColor("#999999"));
        } else if (pos == 1) {
            tab = 1;
            setTabSelection(1);
            binding.ivHome.setImageResource(R.mipmap.c_nav_home_normal);
            binding.ivMy.setImageResource(R.mipmap.c_nav_mine_hover);
            binding.tvHome.setTextColor(Color.parseColor("#999999"));
            binding.tvMine.setTextColor(Color.parseColor("#216CFF"));
        }
    }

    private void setTabSelection(int position) {
        // Hiding both known fragments and then showing one in the same transaction leaves exactly
        // one of them visible.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragments(transaction);

        switch (position) {
            case 0:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    // The tag lets initView find this fragment again after the activity is
                    // recreated.
                    transaction.add(R.id.fl_container, mHomeFragment, "home");
                } else {
                    transaction.show(mHomeFragment);
                }
                break;
            case 1:
                if (mineFragment == null) {
                    mineFragment = new NewMineFragment();
                    transaction.add(R.id.fl_container, mineFragment, "mine");
                } else {
                    transaction.show(mineFragment);
                }

                break;
        }
        // commit schedules the transaction, which is applied on a later main-thread pass and not
        // during this call.
        transaction.commit();
    }

    private void hideFragments(FragmentTransaction transaction) {
        if (mHomeFragment != null) {
            transaction.hide(mHomeFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    /**
     * Shows a points dialog that cannot be dismissed by tapping outside it; the image opens the
     * points page and the close area only cancels the dialog.
     */
    public void showHavePointDialog() {

        if (showPointDialog == null) {
            showPointDialog = new Dialog(this, R.style.Translucent_NoTitle);
            View view = getLayoutInflater().inflate(R.layout.dialog_have_point_layout, null);
            showPointDialog.setContentView(view);
            showPointDialog.setCanceledOnTouchOutside(false);
            if (!showPointDialog.isShowing()) {
                showPointDialog.show();
            }
            view.findViewById(R.id.have_point_img).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HomePageActivity.this, WebViewActivity.class);
                    // Unlike the type 7 path, this URL has no navheight parameter and opens
                    // WebViewActivity rather than WebViewPayActivity.
                    intent.putExtra("url", IApp.SERVER_BODY_ADDRESS[1] + "pages/jifenGoods/jifen");
                    intent.putExtra("title", "积分兑换");
                    intent.putExtra("wv_type", 1);
                    Map<String,Object> map = new HashMap<>();
                    // The event is reported with an empty map before the page starts, and only
                    // then is the dialog cancelled.
                    Utils.clickUploadParamUmeng(HomePageActivity.this, "intoIntegral_dayFirstHome", map,"HomePageActivity_dialog");
                    startActivity(intent);
                    showPointDialog.cancel();
                }
            });


            view.findViewById(R.id.close_dialog_ll).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showPointDialog.cancel();
                }
            });
        }
    }

    //修改jpush绑定
    private void modifyUserJid(String mId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("jid", mId);
        // Sends the jid with a PUT to ownerUser/modifyUserJid; a failure only shows the error as a
        // toast and success does nothing, so the binding is not retried.
        OkGoUtils.httpPutRequest(this, "ownerUser/modifyUserJid", true, map, new GsonResponseHandler<CommmenBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, CommmenBean response) {
            }
        });
    }

    private boolean startX5WebProcessPreinitService() {
        // The web data directory suffix is set to the process name in every process, which keeps
        // each process's web data apart.
        String currentProcessName = QbSdk.getCurrentProcessName(this);

        WebView.setDataDirectorySuffix(QbSdk.getCurrentProcessName(this));
        // Only the main process, whose name equals the package name, starts X5ProcessInitService
        // and returns true.
        if (currentProcessName.equals(getPackageName())) {
            Intent intent = new Intent(HomePageActivity.this, X5ProcessInitService.class);
            startService(intent);
            return true;
        } else {
            return false;
        }
    }


    /**
     * 获取用户审核信息
     */
    private void getUserAuditData() {
        // The loading indicator is dismissed on both failure and success before anything else is
        // done.
        LoadingUtils.show(HomePageActivity.this, "");
        HashMap<String, Object> map = new HashMap<>();
        OkGoUtils.httpGetRequest(HomePageActivity.this, "user/audit/data", true, map, new GsonResponseHandler<AuditBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                LoadingUtils.dismiss();
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, AuditBean response) {
                LoadingUtils.dismiss();
                if (response.isSuccess()) {
                    // An approved audit opens publishing; otherwise the server's message is shown,
                    // and the phone from the response is kept in mAuditPhone for the support call.
                    if (response.getData().isAudit()) {
                        startActivity(new Intent(HomePageActivity.this, PublishGoodsActivity.class));
                    } else {
                        mAuditPhone = response.getData().getPhone();
                        //提示审核不通过，客服弹窗
                        Utils.showCommonTitleDialog(HomePageActivity.this, false, "温馨提示", response.getData().getMsg(), "我知道了", "联系客服", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                //App权限
                                if (ContextCompat.checkSelfPermission(HomePageActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    // Without CALL_PHONE there are two paths: if a rationale
                                    // should be shown, the dialog leads to app settings; otherwise
                                    // it leads to a runtime request with code 1365, which
                                    // permissionSuccess below matches.
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(HomePageActivity.this, Manifest.permission.CALL_PHONE)) {
                                        Utils.showPermissionDialog(HomePageActivity.this, getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                                            @Override
                                            public void dialogInnerSure() {
                                                startAppSettings();
                                            }

                                            @Override
                                            public void dialogInnerBack() {

                                            }
                                        });


                                    } else {
                                        Utils.showCommPermissionDialog(HomePageActivity.this, getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                                            @Override
                                            public void dialogInnerSure() {
                                                requestPermission(new String[]{Manifest.permission.CALL_PHONE}, 1365, HomePageActivity.this, HomePageActivity.this.getString(R.string.open_calling_pernission));
                                            }

                                            @Override
                                            public void dialogInnerBack() {

                                            }
                                        });
                                    }
                                } else {
                                    // When the permission is already held, the call starts at once
                                    // and the tap is reported as my_customerPhone, the same as
                                    // after a later grant.
                                    callingPhone(mAuditPhone);

                                    Utils.clickUploadUmeng(HomePageActivity.this,"my_customerPhone");
                                }
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    }


                } else {
                    // A response marked unsuccessful shows its own msg instead of the audit
                    // result.
                    showToast(response.getMsg());
                }
            }
        });
    }


    /**
     * 拨打电话
     */

    private void callingPhone(String phone) {
        //拨打手机
        Intent intent = new Intent(Intent.ACTION_CALL);
        // ACTION_CALL dials directly without the dialer's confirmation, which is why CALL_PHONE
        // must be held before this runs.
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);

    }


    /**
     * 权限设置成功回调
     *
     * @param requestCode 请求码
     */
    @Override
    public void permissionSuccess(int requestCode) {
        super.permissionSuccess(requestCode);
        // Only the call-permission request code starts the call, and it uses the phone kept from
        // the last audit response.
        if (requestCode == 1365) {
            callingPhone(mAuditPhone);

            Utils.clickUploadUmeng(HomePageActivity.this,"my_customerPhone");
        }
    }


}
