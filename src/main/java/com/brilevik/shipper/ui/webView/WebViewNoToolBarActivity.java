/*
 * Shows server web pages full screen in a Tencent X5 WebView and lets those pages call native
 * features through a bridge object registered as "android". initView sets up the WebView and
 * registers the bridge. initData picks the URL from intent extras or a push type code, adds the
 * stored token, device id and app version to URLs on the app's own server, installs the clients
 * and starts the load. The clients keep mUrl set to the current page, which the isAppPage guard
 * checks and which keys the per-page toolbar state in mHashMap and mHashMapstr. File uploads go
 * from onShowFileChooser through takephotoORGallery and takePhoto to onActivityResult, which
 * answers the page through mUploadCallbackAboveL.
 */
package com.brilevik.shipper.ui.webView;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.permissionx.guolindev.PermissionX;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.AppManager;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.bean.ClaimMoneyBean;
import com.brilevik.shipper.bean.LocationData;
import com.brilevik.shipper.bean.ShareBean;
import com.brilevik.shipper.bean.WvJsonBean;
import com.brilevik.shipper.bean.event.CommenEvent;
import com.brilevik.shipper.databinding.ActivityWebViewBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.mine.PersonalDataNewActivity;
import com.brilevik.shipper.utils.CustomClickListener;
import com.brilevik.shipper.utils.LocationUtil;
import com.brilevik.shipper.utils.ShareUtil;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.utils.loction.ICallback;
import com.brilevik.shipper.utils.loction.LocationGpsUtils;
import com.brilevik.shipper.view.dialog.DialogUtils;
import com.brilevik.shipper.wxapi.WeChatLoginUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Fills the BaseActivity hooks getViewBinding, initView and initData. It also handles back
 * navigation itself, so leaving this screen can reopen MainActivity when it is missing from the
 * AppManager stack or when the screen was opened from the welcome ad.
 */
public class WebViewNoToolBarActivity extends BaseActivity {

    /**
     * Log tag for the parsed share payload; its text does not match the class name.
     */
    private static final String TAG = "WebViewActivity";
    /**
     * Set in getViewBinding. Every view access in this class, including the bridge callbacks, goes
     * through it, so no view work may run before getViewBinding has returned.
     */
    private ActivityWebViewBinding binding;
    /**
     * Thumbnail decoded in the share icon click handler for type 2 shares, then passed to
     * ShareUtil.
     */
    private Bitmap compressedBitmap;
    private Dialog waittingDialog = null;
    // 要加载网页的Url
    private String mWebUrl;
    // 拍照或者从相册选取图片路径
    private Uri imageUri;
    // webview默认设置
    private WebSettings ws;
    // 源url
    private String mUrl = "";
    /**
     * mTitle comes from the "title" extra and is the fallback toolbar title when a page reports
     * none. mPageType comes from "page_type" and is the payload of the CommenEvent that carDelist
     * posts.
     */
    private String mTitle, mPageType;

    /**
     * Bridge methods are called off the UI thread, so share, navTitleRight and onProgressChanged
     * post their view work through this handler. It is static, so every instance of this screen
     * shares it.
     */
    public static Handler mHandler = new Handler();
    /**
     * Maps a page URL to the right-button kind that page asked for, either navTitleRight or share.
     * When a page finishes loading, onProgressChanged reads this map so that going back to a page
     * shows its button again.
     */
    private HashMap<String, String> mHashMap = new HashMap<>();
    /**
     * Maps a page URL to the raw JSON that navTitleRight received for it, so the button label can
     * be parsed again when that page finishes loading.
     */
    private HashMap<String, String> mHashMapstr = new HashMap<>();
    /**
     * Marker value stored in mHashMap for pages that asked for a text button.
     */
    private static final String navTitleRight = "navTitleRight";
    /**
     * Marker value stored in mHashMap for pages that asked for the share icon.
     */
    private static final String share = "share";
    /**
     * Read from the "wbtoolbar" extra in initData, default 0.
     */
    private int mWbToolbar;
    /**
     * 具体来说，每个浏览器内核follow的l标准很可能会有所不同，
     * 对js的支持也就五花八门了，但Android 4.2及以上设备的WebView，
     * android webview是一个基于webkit引擎，
     * 呈现Web页面的控件，强制规定了JavaScript接口访问时的接口权限。
     * 具体说来，js脚本编写的方法以及java在js中的调用，
     * 都要使用@JavascriptInterface这个标注，
     * 这样js才能判断可以调用哪些方法。
     */
    private class JavascriptInterface {
        /**
         * The activity passed at construction, used for the CALL_PHONE permission check. This
         * inner class is itself named JavascriptInterface, so each exposed method writes the
         * annotation in full as android.webkit.JavascriptInterface. Only annotated public methods
         * can be called from page script.
         */
        private Context mContext;

        /**
         * initView creates one instance and registers it under the name "android", so page script
         * calls these methods as android.methodName(...).
         */
        public JavascriptInterface(Context context) {
            this.mContext = context;
        }

        // 加载二维码图片
        @android.webkit.JavascriptInterface
        public void accessToken() {
            // Reads the QR image URL from the "qr_code" preference (empty by default). Glide loads
            // it as a Bitmap, and onResourceReady encodes it as JPEG at quality 50 and decodes the
            // bytes back into a Bitmap.
            String qrCodeUrl = SpUtil.getInstance().getString("qr_code", "");
            Glide.with(WebViewNoToolBarActivity.this).asBitmap().load(qrCodeUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] imageBytes = baos.toByteArray();
                    BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        // 获取用户信息
        @android.webkit.JavascriptInterface
        public void getUserInfo() {
            // Passes an empty completion listener to Utils.getUserInfoData, so nothing is sent
            // back to the page.
            Utils.getUserInfoData(new Utils.OnEditAllStatusListener() {
                @Override
                public void editAllStatus() {
                }
            });
        }

        // 联系客服
        @android.webkit.JavascriptInterface
        public void serviceMember() {
            // Does nothing unless the tracked page is on the app server, judged by host and
            // scheme. Calls from other origins return without any effect.
            if (!isAppPage()) {
                return;
            }
            // Posted to the WebView so the PermissionX request and its dialogs run on the UI
            // thread, not the bridge thread.
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    // Requests CALL_PHONE. If the user has denied it for good, onForwardToSettings
                    // offers a dialog that leads to system settings. Only when every permission is
                    // granted does it show the customer service contact and report the
                    // "my_customerPhone" click through Utils.clickUploadUmeng.
                    PermissionX.init(WebViewNoToolBarActivity.this).permissions(Manifest.permission.CALL_PHONE)
                            .setDialogTintColor(WebViewNoToolBarActivity.this.getResources().getColor(R.color.colorPrimary),
                                    WebViewNoToolBarActivity.this.getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, WebViewNoToolBarActivity.this.getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                            }).request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    Utils.showKefu(WebViewNoToolBarActivity.this);
                                    Utils.clickUploadUmeng(WebViewNoToolBarActivity.this, "my_customerPhone");
                                }
                            });
                }
            });
        }

        // 退出登录
        @android.webkit.JavascriptInterface
        public void signOut() {
            // Same app-server guard as serviceMember, so only the app's own pages can log the user
            // out.
            if (!isAppPage()) {
                return;
            }
            // Hands the logout to Utils.memberExit with the argument "1".
            Utils.memberExit(WebViewNoToolBarActivity.this, "1");
        }

        // 版本号变化时清除 cookie
        @android.webkit.JavascriptInterface
        public void clearWbCache(String versionCode) {
            // Compares the stored "clear_cache" value (default "0") with versionCode as integers.
            // For example, stored "3" and passed "4" differ, so all cookies are removed and "4" is
            // stored; a later call with "4" does nothing. Both values must be decimal integer
            // strings, or Integer.parseInt throws NumberFormatException before any cookie is
            // touched.
            if (Integer.parseInt(SpUtil.getInstance().getString("clear_cache", "0")) != Integer.parseInt(versionCode)) {
                // A null callback means no one is notified when the removal finishes.
                CookieManager.getInstance().removeAllCookies(null);
                SpUtil.getInstance().putString("clear_cache", versionCode);
            }

        }

        // 分享洗车点图片和链接
        @android.webkit.JavascriptInterface
        public void shareCarWash(String shareUrl) {

            // Loads the image at shareUrl and encodes it as JPEG at quality 50 to use as the
            // thumbnail. It then builds a ShareUtil with the same URL as the link, fixed title and
            // description text, and that thumbnail.
            Glide.with(WebViewNoToolBarActivity.this).asBitmap().load(shareUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                    byte[] imageBytes = baos.toByteArray();
                    Bitmap compressedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    new ShareUtil(WebViewNoToolBarActivity.this, shareUrl, "示例货运司机分享填报洗车点", "示例货运司机分享填报洗车点", compressedBitmap);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

        // 分享功能
        @android.webkit.JavascriptInterface
        public void share(final String js) {
            // Parsing and toolbar changes run on mHandler because they touch views. The parsed
            // bean is kept in the shareBean field, and the share icon click handler reads it
            // later.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(js)) {
                        // Parsed with fastjson into the activity field, replacing any bean stored
                        // by an earlier share call.
                        shareBean = JSON.parseObject(js, ShareBean.class);
                        Log.e(TAG, "jsonObject--外层-" + shareBean.toString());
                        if (shareBean != null) {
                            // When showButton is set, it records the share marker for the current
                            // mUrl so onProgressChanged can show the icon again later, shows the
                            // icon and hides the text label. Unlike navTitleRight, this overwrites
                            // any marker already stored for the URL.
                            if (shareBean.isShowButton()) {
                                mHashMap.put(mUrl, share);
                                binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(R.mipmap.public_nav_share_icon);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.GONE);
                            } else {
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.GONE);
                            }
                            // The link passed to ShareUtil is the server base address followed by
                            // the bean's url, while the bean's url is also passed unchanged as a
                            // separate argument.
                            if (shareBean.isShowPanel()) {
                                //显示分享弹窗
                                ShareUtil.shareShowPanel(WebViewNoToolBarActivity.this, shareBean.getPlatform(), shareBean.getType(), IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(),
                                        shareBean.getTitle(), shareBean.getDesc(), shareBean.getUrl(), shareBean.getThumbnail());
                            }
                            // Three outcomes. showPanel opens the share panel. Neither flag shares
                            // at once. showButton alone shares nothing now and waits for a tap on
                            // the icon. For example, showButton=true and showPanel=false only
                            // shows the icon.
                            if (!shareBean.isShowPanel() && !shareBean.isShowButton()) {
                                ShareUtil.share(WebViewNoToolBarActivity.this, shareBean.getPlatform(), shareBean.getType(), IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(),
                                        shareBean.getTitle(), shareBean.getDesc(), shareBean.getUrl(), shareBean.getThumbnail());
                            }
                        }
                    }
                }
            });
        }

        /**
         * Asks for coarse and fine location. Once both are granted, it gets a fix through
         * LocationGpsUtils and passes "longitude,latitude" to the page's global getFunction.
         * Location errors are ignored, so the page gets no callback in that case.
         */
        @android.webkit.JavascriptInterface
        public void locationFailure() {
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewNoToolBarActivity.this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.ACCESS_FINE_LOCATION)
                            .setDialogTintColor(WebViewNoToolBarActivity.this.getResources().getColor(R.color.colorPrimary),
                                    WebViewNoToolBarActivity.this.getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, WebViewNoToolBarActivity.this.getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                            }).request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    //位置服务
                                    LocationGpsUtils.getLocation(new ICallback() {
                                        @Override
                                        public void onLocationData(LocationData locationData) {
                                            String addLocation = String.valueOf(locationData.getLongitude()) + "," +
                                                    String.valueOf(locationData.getLatitude());
                                            // A javascript: URL runs the script in the current
                                            // page. For example, longitude 116.4 and latitude 39.9
                                            // produce getFunction('116.4,39.9').
                                            binding.webView.loadUrl("javascript:getFunction('" + addLocation + "')");

                                        }

                                        @Override
                                        public void onLocationError(String errorInfo, String errorLocationInfo) {

                                        }
                                    });
                                }
                            });

                }
            });
        }

        // 导航栏右侧按钮
        @android.webkit.JavascriptInterface
        public void navTitleRight(final String json) {
            // A non-empty JSON string is parsed with Gson into WvJsonBean. An empty or null string
            // hides the button and its label with INVISIBLE, which keeps their layout space.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(json)) {
                        Gson gson = new Gson();
                        WvJsonBean wvJsonBean = gson.fromJson(json, WvJsonBean.class);
                        // Records a marker only when the current URL has none yet, so a share
                        // marker set earlier for this page is kept, and only the first
                        // navTitleRight JSON for a URL is stored.
                        if (TextUtils.isEmpty(mHashMap.get(mUrl))) {
                            mHashMap.put(mUrl, navTitleRight);
                            mHashMapstr.put(mUrl, json);
                        }
                        // When showRight is false, the button keeps whatever visibility it already
                        // had.
                        if (wvJsonBean.isShowRight()) {
                            binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                        }
                    } else {
                        binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                    }
                }
            });

        }

        // 洗车点跳转高德导航
        @android.webkit.JavascriptInterface
        public void carWashAmap(String name, String longitude, String latitude) {
            // Checks through Utils.isAvilible that the package "com.autonavi.minimap" is present
            // before starting navigation. Note that goToNaviActivity takes latitude before
            // longitude, the reverse of this method's parameter order.
            if (Utils.isAvilible(WebViewNoToolBarActivity.this, "com.autonavi.minimap")) {
                Utils.showToast("即将用高德地图打开导航");
                Utils.goToNaviActivity(WebViewNoToolBarActivity.this, latitude, longitude, name);
            } else {
                Utils.showToast("请安装高德地图可使用导航");
            }
        }

        // 电话联系洗车点
        @android.webkit.JavascriptInterface
        public void carWashPhone(String phone) {
            // Same app-server guard, so only server pages can start a direct call.
            if (!isAppPage()) {
                return;
            }
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    // If CALL_PHONE is already granted it dials at once. Otherwise it first shows
                    // an explanation dialog, and the PermissionX request runs only when the user
                    // confirms; choosing back does nothing.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        // callingPhone sends ACTION_CALL, which needs CALL_PHONE; that is why this
                        // check comes first.
                        callingPhone(phone);
                    } else {
                        Utils.showCommPermissionDialog(WebViewNoToolBarActivity.this, WebViewNoToolBarActivity.this.getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                PermissionX.init(WebViewNoToolBarActivity.this).permissions(Manifest.permission.CALL_PHONE).setDialogTintColor(WebViewNoToolBarActivity.this.getResources().getColor(R.color.colorPrimary),
                                                WebViewNoToolBarActivity.this.getResources().getColor(R.color.color_grey_16))
                                        .onForwardToSettings((scope, deniedList) -> {
                                            scope.showForwardToSettingsDialog(deniedList, WebViewNoToolBarActivity.this.getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                                        }).request((allGranted, grantedList, deniedList) -> {
                                            if (allGranted) {
                                                callingPhone(phone);
                                            }
                                        });
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });

                    }

                }
            });
        }

        // 洗车点名称，用于分享相关处理
        @android.webkit.JavascriptInterface
        public void carWashDetailsShareDescr(String name) {
            // Stores the name for sharing. A null or empty name falls back to the fixed label
            // "洗车点".
            if (!TextUtils.isEmpty(name)) {
                mWashNameAdd = name;
            } else {
                mWashNameAdd = "洗车点";
            }
        }

        // 洗车点二维码保存
        @android.webkit.JavascriptInterface
        public void saveCode(String codeUrl) {
            // Keeps the URL in mCodeUrl, then asks whether to save. Saving needs both confirmation
            // and the storage permissions; "暂不保存" does nothing.
            mCodeUrl = codeUrl;

            Utils.showCommonTitleDialog(WebViewNoToolBarActivity.this, false, "温馨提示", "是否需要保存二维码？",
                    "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            binding.webView.post(new Runnable() {
                                @Override
                                public void run() {
                                    PermissionX.init(WebViewNoToolBarActivity.this).permissions(
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                    ).setDialogTintColor(WebViewNoToolBarActivity.this.getResources().getColor(R.color.colorPrimary),
                                                    WebViewNoToolBarActivity.this.getResources().getColor(R.color.color_grey_16))
                                            .onForwardToSettings((scope, deniedList) -> {
                                                scope.showForwardToSettingsDialog(deniedList, WebViewNoToolBarActivity.this.getResources().getString(R.string.permission_write_read_publish), "确定", "取消");
                                            }).request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            // Glide loads the image, which is encoded as JPEG at
                                            // quality 100, decoded back, and written as a PNG by
                                            // saveBitmap.
                                            Glide.with(WebViewNoToolBarActivity.this).asBitmap().load(codeUrl).into(new CustomTarget<Bitmap>() {
                                                @Override
                                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                                    resource.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                                                    byte[] imageBytes = baos.toByteArray();
                                                    Bitmap compressedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                                    saveBitmap(WebViewNoToolBarActivity.this, compressedBitmap);
                                                }

                                                @Override
                                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                                }
                                            });
                                        }
                                    });
                                }
                            });

                        }

                        @Override
                        public void dialogInnerBack() {

                        }
                    });

        }

        // 打开活动
        @android.webkit.JavascriptInterface
        public void activityTask(String actType, String status) {

            // Only status "3" does anything. Statuses "1" and "2", and any other status, are
            // ignored, as are the actTypes "Assets" and "Redeem".
            if ("1".equals(status)) {

            } else if ("2".equals(status)) {

            } else if ("3".equals(status)) {
                // The three poster actTypes call Utils.downloadPlacardandShare with 2, 3 and 1
                // respectively. On success each calls the page's getListFn, so the page can reload
                // its list; failures are ignored.
                if ("Shareposter".equals(actType)) {
                    Utils.downloadPlacardandShare(WebViewNoToolBarActivity.this, 2, "",
                            "示例货运司机分享海报至朋友圈得奖励", new Utils.OnShareResultListener() {
                                @Override
                                public void shareResultSuccess() {
                                    binding.webView.loadUrl("javascript:getListFn()");
                                }

                                @Override
                                public void shareResultFail() {

                                }
                            });
                } else if ("ShareGroupposter".equals(actType)) {
                    Utils.downloadPlacardandShare(WebViewNoToolBarActivity.this, 3, "",
                            "示例货运司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                                @Override
                                public void shareResultSuccess() {
                                    binding.webView.loadUrl("javascript:getListFn()");
                                }

                                @Override
                                public void shareResultFail() {

                                }
                            });
                } else if ("Recommended".equals(actType)) {
                    Utils.downloadPlacardandShare(WebViewNoToolBarActivity.this, 1, "",
                            "示例货运司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                                @Override
                                public void shareResultSuccess() {
                                    binding.webView.loadUrl("javascript:getListFn()");
                                }

                                @Override
                                public void shareResultFail() {

                                }
                            });
                } else if ("Assets".equals(actType)) {

                } else if ("Redeem".equals(actType)) {

                } else if ("Certificate".equals(actType)) {
                    // "Certificate" opens the personal data screen instead of sharing.
                    startActivity(new Intent(WebViewNoToolBarActivity.this, PersonalDataNewActivity.class));
                }
            }

        }

        // 车辆下架
        @android.webkit.JavascriptInterface
        public void carDelist() {
            // Runs on the UI thread because it finishes the activity. The event is posted to the
            // default EventBus with mPageType before finish(), so subscribers learn which page
            // type removed a vehicle.
            WebViewNoToolBarActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new CommenEvent(mPageType));
                    finish();
                }
            });

        }

        // 微信客服
        @android.webkit.JavascriptInterface
        public void onWeichatService() {
            // Sends the customer service chat request, with the corpId and url taken from Keys,
            // only when getWXAppSupportAPI reports at least the threshold used below. Otherwise it
            // shows an upgrade toast.
            int wxSdkVersion = IApp.mApi.getWXAppSupportAPI();
            if (wxSdkVersion >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = Keys.CORP_ID;
                req.url = Keys.CUSTOMER_SERVICE_URL;
                IApp.mApi.sendReq(req);
            } else {
                Utils.showToast("当前版本过低，请升级！");
            }
        }

        // 领取款项
        @android.webkit.JavascriptInterface
        public void claimMoney(String mType) {
            // Same app-server guard. mType is sent as the "id" query parameter of a GET to
            // "owner/claim_money".
            if (!isAppPage()) {
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", mType);

            OkGoUtils.httpGetRequest(WebViewNoToolBarActivity.this, "owner/claim_money", true, params,
                    new GsonResponseHandler<ClaimMoneyBean>() {
                        @Override
                        public void onFailure(int statusCode, String error_msg) {
                            Utils.showToast(error_msg);
                        }

                        @Override
                        public void onSuccess(int statusCode, ClaimMoneyBean response) {

                            // Response code 0 opens the WeChat merchant transfer view. Code 502
                            // offers to bind WeChat. Any other code shows the server message.
                            // onFailure shows the transport error text.
                            if (response.getCode() == 0) {
                                // The transfer needs WeChat installed and a support level at or
                                // above the threshold below. Each failed check ends in its own
                                // toast.
                                if (Utils.isAvilible(WebViewNoToolBarActivity.this, "com.tencent.mm")) {
                                    int wxSdkVersion = IApp.mApi.getWXAppSupportAPI();
                                    if (wxSdkVersion >= 620889344) {
                                        ClaimMoneyBean.DataDTO dataDTO = response.getData();
                                        // Any exception while building the request, such as a null
                                        // data object or package_info, is caught and only printed,
                                        // so no request is sent.
                                        try {
                                            WXOpenBusinessView.Req wxOpenBusinessViewReq = new WXOpenBusinessView.Req();
                                            wxOpenBusinessViewReq.businessType = "requestMerchantTransfer";
                                            // packageInfo要使用URLEncoder.encode处理后的pakcage信息
                                            String encodedPackageInfo = URLEncoder.encode(dataDTO.getPackage_info(), StandardCharsets.UTF_8.toString());
                                            // Only package_info is encoded, so its own '&' and '='
                                            // cannot split the query. For example, "a=b&c" becomes
                                            // "a%3Db%26c", while mchId and appId go in unchanged.
                                            String query = "mchId=" + dataDTO.getMchId() + "&appId=" + dataDTO.getAppId() + "&package=" + encodedPackageInfo;
                                            wxOpenBusinessViewReq.query = query;
                                            IApp.mApi.sendReq(wxOpenBusinessViewReq);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Utils.showToast("当前版本过低，请升级！");
                                    }
                                } else {
                                    Utils.showToast(WebViewNoToolBarActivity.this.getResources().getString(R.string.WX_no_install));
                                }
                            } else if (response.getCode() == 502) {
                                //提示去绑定
                                DialogUtils.showCommonDialog(WebViewNoToolBarActivity.this, response.getMsg(), "去绑定", "取消", new DialogUtils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        //微信授权
                                        WeChatLoginUtils weChatLogin = new WeChatLoginUtils(WebViewNoToolBarActivity.this);
                                        // Starts a WeChat auth request tagged "wechat_bind" for
                                        // account binding.
                                        weChatLogin.sendWeChatAuthRequest("wechat_bind");
                                    }

                                    @Override
                                    public void dialogInnerBack() {

                                    }
                                });

                            } else {
                                Utils.showToast(response.getMsg());
                            }
                        }
                    });
        }

        @android.webkit.JavascriptInterface
        public void intoMember(int mType) {
        }

    }

    /**
     * Read from the "skip_from_welcome_ad" extra, default 0. When it is 1, every path that closes
     * this screen first starts MainActivity.
     */
    private int skipFrom;

    @Override
    protected ViewBinding getViewBinding() {
        // Inflates the layout and keeps the binding before returning it; the other lifecycle
        // methods depend on this field.
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // Starts each initialisation with no per-page toolbar state.
        mHashMap.clear();
        mHashMapstr.clear();
        // The status bar spacer height comes from the "statusbarhight" preference, in pixels,
        // defaulting to 75.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        // 设置返回按钮与toolbar点击事件
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        // One listener serves all toolbar buttons and dispatches on view id.
        binding.toolBar.toolbarExitBtn.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarForkBtn.setVisibility(View.GONE);
        binding.toolBar.toolbarRightWebShareBtnTv.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarRightWebShareBtnImg.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarForkBtn.setOnClickListener(toolbarClickListener);
        // The whole toolbar row is hidden, so the page fills the screen. The code below still sets
        // the title and buttons inside it.
        binding.toolBarLl.setVisibility(View.GONE);

        // 设置标题
        mTitle = getIntent().getStringExtra("title");
        // Read here because the back handlers below need it.
        skipFrom = getIntent().getIntExtra("skip_from_welcome_ad", 0);
        // 设置WebView属性
        ws = binding.webView.getSettings();
        // 支持内容重新布局
        ws.setUseWideViewPort(true);
        // Lays the page out at its viewport width and starts zoomed out to fit the screen.
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAllowContentAccess(true);
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        // 能够执行Javascript脚本，支持缩放
        ws.setJavaScriptEnabled(true);
        // Zoom gestures are allowed; the bridge is registered on the next statement.
        ws.setSupportZoom(true);

        //  js交互
        binding.webView.addJavascriptInterface(new JavascriptInterface(WebViewNoToolBarActivity.this), "android");
        // 弹出会话框
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setSupportMultipleWindows(true);
        // 文字大小固定为100%
        ws.setTextZoom(100);
        // 提高渲染优先级
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Application cache, form data saving and database storage are enabled, while
        // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache.
        ws.setAppCacheEnabled(true);
        // 用户保存密码（当你输入密码他会询问你是否保存密码！）
        ws.setSaveFormData(true);
        // 开启数据库存储
        ws.setDatabaseEnabled(true);
        // 不使用缓存
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Replaces the process-wide StrictMode VM policy with one built with no checks enabled.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new extras. Only mPushType and mId are
        // refreshed, and the page is not reloaded here.
        setIntent(intent);
        mPushType = getIntent().getStringExtra("opentype");
        mId = getIntent().getStringExtra("id");
    }

    /**
     * Both are overwritten in initData by getStringExtra, which returns null when an extra is
     * absent.
     */
    private String mPushType = "0";
    private String mId = "0";
    private boolean isShowALDialog = false;

    @Override
    protected void initData() throws Exception {
        // When logged out it only offers the login dialog and returns before any URL or client is
        // set, so the WebView stays empty. Confirming calls loadAnimLoginActivity with 2.
        if (!SpUtil.getInstance().getBoolean("islogin", false)) {
            Utils.showLoginDialog(WebViewNoToolBarActivity.this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(WebViewNoToolBarActivity.this,2);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
            return;
        }

        // 判断是否是推送跳转过来的
        mWebUrl = getIntent().getStringExtra("url");
        mPushType = getIntent().getStringExtra("opentype");
        mPageType = getIntent().getStringExtra("page_type");
        mId = getIntent().getStringExtra("id");
        // Each push type code replaces mWebUrl with the server base address plus a fixed page
        // path, and codes 19 to 25 append mId. For example, opentype "20" with id "88" gives base
        // + "/pages/goods/home/car-trade/sell-car-details?id=88". Codes 14, 15 and 17 and unlisted
        // codes keep the "url" extra, and 26 reads it again.
        if (mPushType != null) {
            if (mPushType.equals("7")) {
                // 推送积分
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
            } else if (mPushType.equals("9")) {
                //车辆
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/index";
            } else if (mPushType.equals("10")) {
                //车辆
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/index";
            } else if (mPushType.equals("11")) {
                //洗车点

                if (ContextCompat.checkSelfPermission(WebViewNoToolBarActivity.this,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

                    // Code 11 loads asynchronously. With both location permissions already
                    // granted, it loads the wash list with "longitude,latitude" once
                    // LocationGpsUtils returns a fix, and loads nothing on error. mWebUrl still
                    // holds the "url" extra, which is loaded below first when present.
                    LocationGpsUtils.getLocation(new ICallback() {

                        @Override
                        public void onLocationData(LocationData locationData) {
                            String addLocation = String.valueOf(locationData.getLongitude()) + "," +
                                    String.valueOf(locationData.getLatitude());
                            loadWashUrl(IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-wash/wash-list?location=" + addLocation);
                        }

                        @Override
                        public void onLocationError(String errorInfo, String errorLocationInfo) {

                        }
                    });

                } else {
                    // Without location permission, an explanation dialog comes first. After
                    // confirmation and a full grant, it uses LocationUtil, not LocationGpsUtils,
                    // to get the position for the wash list URL.
                    Utils.showCommPermissionDialog(WebViewNoToolBarActivity.this,
                            WebViewNoToolBarActivity.this.getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                                @Override
                                public void dialogInnerSure() {
                                    PermissionX.init(WebViewNoToolBarActivity.this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                                                    Manifest.permission.ACCESS_FINE_LOCATION)
                                            .setDialogTintColor(WebViewNoToolBarActivity.this.getResources().getColor(R.color.colorPrimary),
                                                    WebViewNoToolBarActivity.this.getResources().getColor(R.color.color_grey_16))
                                            .onForwardToSettings((scope, deniedList) -> {
                                                scope.showForwardToSettingsDialog(deniedList, WebViewNoToolBarActivity.this.getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                            }).request((allGranted, grantedList, deniedList) -> {
                                                if (allGranted) {
                                                    LocationUtil.location(location -> {
                                                        String addLocation = String.valueOf(location.getLongitude()) + ","
                                                                + String.valueOf(location.getLatitude());
                                                        loadWashUrl(IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-wash/wash-list?location=" + addLocation);
                                                    });

                                                }
                                            });

                                }

                                @Override
                                public void dialogInnerBack() {

                                }
                            });
                }
            } else if (mPushType.equals("13")) {
                // Codes 14, 15 and 17 below have empty branches, so mWebUrl keeps the "url" extra
                // for them.
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/mine/filing/filing";
            } else if (mPushType.equals("14")) {

            } else if (mPushType.equals("15") || mPushType.equals("17")) {

            } else if (mPushType.equals("18")) {
                //我的办事
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/mine/doings/doings";
            } else if (mPushType.equals("19")) {
                // 推送求购车辆发布详情
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/buy-car-details?id=" + mId;
            } else if (mPushType.equals("20")) {
                //车辆详情
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/sell-car-details?id=" + mId;
            } else if (mPushType.equals("21")) {
                //洗车点详情
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-wash/wash-details?type=0&id=" + mId;
            } else if (mPushType.equals("22")) {
                // 推送洗车点填报详情
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-wash/wash-details?type=1&id=" + mId;
            } else if (mPushType.equals("24")) {
                // 推送岗位
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/recruit/job-details?id=" + mId;
            } else if (mPushType.equals("25")) {
                // 推送公司
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/recruit/recruit-details?id=" + mId;
            } else if (mPushType.equals("26")) {
                // 普通webview
                mWebUrl = getIntent().getStringExtra("url");
            }
        }


        // 将共享偏好中的授权信息拼接在URL地址中，可以访问需要登录后才能访问的页面
        String Authorization = SpUtil.getInstance().getString("Authorization", "");
        // The device id defaults to an empty string and is appended as is.
        String did = SpUtil.getInstance().getString("DID", "");
        // Drops the first seven characters of the stored Authorization value and sends the rest as
        // the token.
        String token = Authorization.substring(7);

        // Only URLs whose host and scheme match the server base get the credentials, so other
        // sites never receive the token. A server URL ending in "?id=5" becomes
        // "...?id=5&token=T&did=D&version=V"; one without '?' gets "?token=...".
        if (mWebUrl != null && isAppServerUrl(mWebUrl)) {
            if (mWebUrl.contains("?")) {
                mWebUrl += "&token=" + token + "&did=" + did + "&version=" + Utils.getVersionCode(this);
            } else {
                mWebUrl += "?token=" + token + "&did=" + did + "&version=" + Utils.getVersionCode(this);
            }
        }
        // Attached here as well as in initView; the shared listener handles it by view id.
        binding.toolBar.toolbarRightWebShareBtn.setOnClickListener(toolbarClickListener);

        // Read after the URL is built; nothing else in initData depends on it.
        mWbToolbar = getIntent().getIntExtra("wbtoolbar", 0);
        // The chrome client sets the title, grants page permissions, drives file uploads, answers
        // alerts and tracks load progress.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles longer than 10 characters are cut to the first 9 plus "...". A
                // 12-character title "ABCDEFGHIJKL" becomes "ABCDEFGHI...", and a 10-character
                // title stays as it is. The fallback mTitle is cut the same way and stored back,
                // and cutting it again gives the same text.
                if (!TextUtils.isEmpty(title)) {
                    // 限制标题长度
                    if (title.length() > 10) {
                        title = title.substring(0, 9) + "...";
                    }
                    binding.toolBar.toolbarTitle.setText(title);
                } else {
                    if (!TextUtils.isEmpty(mTitle) && mTitle.length() > 10) {
                        mTitle = mTitle.substring(0, 9) + "...";
                    }
                    binding.toolBar.toolbarTitle.setText(mTitle);
                }
            }

            // 控制台消息
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Grants every requested resource, such as camera or microphone, only to origins
                // whose host and scheme match the app server. A null origin becomes the string
                // "null", which has no host, so the request is denied.
                if (isAppServerUrl(String.valueOf(request.getOrigin()))) {
                    request.grant(request.getResources());
                } else {
                    request.deny();
                }
            }

            // 扩展浏览器上传文件
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Keeps the callback so chooseAbove can answer it after the camera or gallery
                // returns. Returning true tells the WebView this code will answer. Cancel answers
                // with null, which closes the pending request and lets the page open the chooser
                // again.
                mUploadCallbackAboveL = filePathCallback;
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showTakePicBottomDialog(WebViewNoToolBarActivity.this, new Utils.OnBottomDialogClick() {
                            @Override
                            public void dialogInnerUp() {
                                takephotoORGallery(1);
                            }

                            @Override
                            public void dialogInnerDown() {
                                takephotoORGallery(2);
                            }

                            @Override
                            public void dialogCancel() {
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }
                        });
                    }
                });

                return true;
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult jsResult) {
                // Confirms every alert at once without showing it, so page scripts never block on
                // alert().
                jsResult.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
                return super.onJsConfirm(webView, url, message, jsResult);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // At 100% it hides the progress bar and, on mHandler, sets mUrl to the WebView's
                // current URL, which can differ from the started URL after redirects. It then
                // restores the right-side button from that URL's marker: a text label from the
                // stored JSON, the share icon, or all hidden.
                if (i == 100) {
                    //加载完成
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String url = webView.getUrl();
                            binding.myProgressBar.setVisibility(View.GONE);
                            //页面加载完毕
                            mUrl = url;
                            String keyName = mHashMap.get(mUrl);
                            if(!TextUtils.isEmpty(keyName)){
                                if(keyName.equals(navTitleRight)){
                                    String json = mHashMapstr.get(mUrl);
                                    Gson gson = new Gson();
                                    // The JSON stored for this URL is parsed again so the label
                                    // matches what the page last asked for.
                                    WvJsonBean wvJsonBean = gson.fromJson(json, WvJsonBean.class);

                                    binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);

                                }else if(keyName.equals(share)){
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(R.mipmap.public_nav_share_icon);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);

                                }else {
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                                }
                            }else {
                                binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                            }
                        }
                    });

                } else {
                    // Below 100% the progress bar is shown at the current percentage.
                    binding.myProgressBar.setVisibility(View.VISIBLE);
                    binding.myProgressBar.setProgress(i);
                }
            }
        });
        // 页面加载控制
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                view.getUrl();
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Records the URL as soon as a load starts, so isAppPage and the toolbar maps
                // follow the page being loaded.
                mUrl = s;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {

                // Returning false lets the WebView load every navigation itself instead of passing
                // it to another app.
                return false;
            }
        });

        // mWebUrl is null only when the "url" extra is absent and no push type code gave a path.
        if (mWebUrl != null) {
            binding.webView.loadUrl(mWebUrl);
        }
    }

    /**
     * Posted to the WebView so the load runs on the UI thread even when a location callback
     * arrives on another thread. The URL already contains "?location=", so the credentials are
     * added with '&' and no host check. mWebUrl is replaced, so the back handlers treat the wash
     * list as the start page.
     */
    private void loadWashUrl(String url) {
        binding.webView.post(() -> {
            String token = SpUtil.getInstance().getString("Authorization", "").substring(7);
            String did = SpUtil.getInstance().getString("DID", "");
            mWebUrl = url + "&token=" + token + "&did=" + did + "&version=" + Utils.getVersionCode(this);
            binding.webView.loadUrl(mWebUrl);
        });
    }

    /**
     * Last QR image URL passed to saveCode.
     */
    private String mCodeUrl;

    // 展示拍照或者从图库选择弹出框  1:拍照 2:从相册选择
    private void takephotoORGallery(int orderi) {
        // Choice 1 needs camera and storage permissions; any other value needs storage only.
        // takePhoto runs only after every requested permission is granted, and `this` inside the
        // lambdas is the activity.
        if (orderi == 1) {
            PermissionX.init(WebViewNoToolBarActivity.this).permissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ).setDialogTintColor(WebViewNoToolBarActivity.this.getResources().getColor(R.color.colorPrimary),
                            WebViewNoToolBarActivity.this.getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, WebViewNoToolBarActivity.this.getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                    }).request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            takePhoto(1, this);
                        }
                    });

        } else {
            PermissionX.init(WebViewNoToolBarActivity.this).permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                    ).setDialogTintColor(WebViewNoToolBarActivity.this.getResources().getColor(R.color.colorPrimary),
                            WebViewNoToolBarActivity.this.getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, WebViewNoToolBarActivity.this.getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                    }).request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            takePhoto(2, this);
                        }
                    });

        }
    }

    // 选择文件 1:拍照 2:从相册选择
    private void takePhoto(int order, Context context) {
        if (order == 1) {
            // The capture target is a timestamped JPEG under Utils.getSDPath. imageUri is kept so
            // chooseAbove can return it, because the camera writes to EXTRA_OUTPUT and may send
            // back no data.
            String savePath = Utils.getSDPath(context);
            String path = savePath + File.separator;

            String filename = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
            imageUri = Uri.fromFile(new File(path + filename));
            // From Android 7.0 a content URI from FileProvider replaces the file URI. The
            // authority packageName + ".my.provider" must match a FileProvider the app declares,
            // or getUriForFile throws IllegalArgumentException.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //兼容android7.0 使用共享文件的形式
                imageUri = FileProvider.getUriForFile(this, context.getPackageName() + ".my.provider", new File(path + filename));
            } else {
                imageUri = Uri.fromFile(new File(path + filename));
            }
            Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Camera and gallery both use request code 1, and onActivityResult ignores the request
            // code anyway.
            startActivityForResult(intent1, 1);

        } else {
            Intent intent1 = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent1.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent1, 1);
        }
    }

    private ValueCallback<Uri> mUploadMessage;
    /**
     * The pending file chooser callback from onShowFileChooser. chooseAbove answers it once and
     * then clears it.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;

    // 将选取或拍摄的图片回传给网页
    public void chooseAbove(int resultCode, Intent data) {
        // -1 is Activity.RESULT_OK. A gallery result sends its data URI. A camera result, which
        // usually has no data, sends imageUri. Data without a URI sends imageUri, or null when
        // none is set. Any other result code sends null.
        if (-1 == resultCode) {
            // The scan broadcast uses imageUri even for gallery picks, where it holds the last
            // capture target or null.
            updatePhotos();
            if (data != null) {
                //有数据(相册中本身的图片)
                Uri result = data.getData();
                if (result != null) {
                    Uri[] uriArray = new Uri[1];
                    uriArray[0] = result;
                    mUploadCallbackAboveL.onReceiveValue(uriArray);

                } else {
                    mUploadCallbackAboveL.onReceiveValue(imageUri != null ? new Uri[]{imageUri} : null);

                }

            } else {
                //手机拍照无数据
                Uri[] uriArray = new Uri[1];
                uriArray[0] = imageUri;
                mUploadCallbackAboveL.onReceiveValue(uriArray);
            }

        } else {
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        mUploadCallbackAboveL = null;
    }

    //回调时相册添加文件
    private void updatePhotos() {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE); // 扫描文件
        mediaScanIntent.setData(imageUri);
        this.sendBroadcast(mediaScanIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result goes to the chooser callback, whatever the request code.
        chooseAbove(resultCode, data);
    }


    /**
     * 顶部tollBar的监听事件
     */
    View.OnClickListener toolbarClickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                // If MainActivity is in the AppManager stack, the screen closes when the WebView
                // cannot go back or is showing mWebUrl; otherwise it steps back one page. mWebUrl
                // includes the appended credentials, so only an exact string match counts as the
                // start page. Without MainActivity it opens MainActivity and closes.
                case R.id.toolbar_exit_btn:
                    //返回按钮，网页回退。
                    isTestActivityFound = AppManager.getInstance().existActivity(MainActivity.class);
                    if (isTestActivityFound) {
                        binding.webView.post(() -> {
                            if (!binding.webView.canGoBack()) {
                                // WebView无法后退的情况下,关闭当前页面
                                if (skipFrom == 1) {
                                    Intent intent = new Intent(WebViewNoToolBarActivity.this, MainActivity.class);
                                    startActivity(intent);
                                }
                                finish();
                            } else {
                                // Stepping back shows the close button and hides the text label;
                                // onProgressChanged restores the label for the page that loads
                                // next.
                                binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                if (binding.webView.getUrl().equals(mWebUrl)) {
                                    if (skipFrom == 1) {
                                        Intent intent = new Intent(WebViewNoToolBarActivity.this, MainActivity.class);
                                        startActivity(intent);
                                    }
                                    finish();
                                } else {
                                    binding.webView.goBack();
                                }

                            }
                        });
                    } else {
                        startActivity(new Intent(WebViewNoToolBarActivity.this, MainActivity.class));
                        finish();
                    }
                    break;
                // Closes the screen without going back through pages, reopening MainActivity under
                // the same rules as the back button.
                case R.id.toolbar_fork_btn:
                    //关闭按钮，关闭页面。
                    isTestActivityFound = AppManager.getInstance().existActivity(MainActivity.class);
                    if (isTestActivityFound) {
                        binding.webView.post(() -> {
                            if (skipFrom == 1) {
                                Intent intent = new Intent(WebViewNoToolBarActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            finish();
                        });
                    } else {
                        startActivity(new Intent(WebViewNoToolBarActivity.this, MainActivity.class));
                        finish();
                    }
                    break;
                case R.id.toolbar_right_web_share_btn_tv:
                    // 调用js获取源生数据
                    binding.webView.loadUrl("javascript:onNavTitleRight()");
                    break;
                case R.id.toolbar_right_web_share_btn_img:
                    // Uses the bean from the last share call and does nothing when no share call
                    // has stored one. Type 2 loads the image at the bean's url, unchanged, as a
                    // JPEG quality 50 thumbnail; any other type shares with no thumbnail.
                    ShareBean finalShareBean = shareBean;
                    if (finalShareBean != null) {
                        if(finalShareBean.getType() ==2){
                            Glide.with(WebViewNoToolBarActivity.this).asBitmap().load(finalShareBean.getUrl()).into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                                    resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                                    byte[] imageBytes = baos.toByteArray();
                                    compressedBitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                                    new ShareUtil(WebViewNoToolBarActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(),
                                            shareBean.getTitle(), shareBean.getDesc(), compressedBitmap);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {

                                }
                            });
                        }else {
                            new ShareUtil(WebViewNoToolBarActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(),
                                    shareBean.getTitle(), shareBean.getDesc(), null);
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Written by the bridge share method on mHandler and read by the share icon click handler.
     */
    private ShareBean shareBean;

    // MainActivity 是否存在
    private boolean isTestActivityFound = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first press of the back key and consumes repeats. The rules match the
        // toolbar back button, except that closing hands the key to the default Activity handling,
        // which finishes the screen the normal back way.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                isTestActivityFound = AppManager.getInstance().existActivity(MainActivity.class);
                if (isTestActivityFound) {
                    if (binding.webView.canGoBack()) {
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                        if (binding.webView.getUrl().equals(mWebUrl)) {
                            if (skipFrom == 1) {
                                Intent intent = new Intent(WebViewNoToolBarActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            return super.onKeyDown(keyCode, event);
                        } else {
                            // Going back one page consumes the key by falling through to return
                            // true.
                            binding.webView.goBack();
                        }
                    } else {
                        if (skipFrom == 1) {
                            Intent intent = new Intent(WebViewNoToolBarActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        return super.onKeyDown(keyCode, event);
                    }
                } else {
                    startActivity(new Intent(WebViewNoToolBarActivity.this, MainActivity.class));
                    finish();
                }

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //激活webview为活跃状态，能正常执行网页的响应
        binding.webView.resumeTimers();
        // resumeTimers and pauseTimers act on all WebViews in the process, not only this one, so
        // every WebView's timers pause whenever this screen pauses.
        binding.webView.onResume();
        // A waiting dialog still showing on return to the screen is dismissed.
        if (null != waittingDialog) {
            if (waittingDialog.isShowing()) {
                waittingDialog.dismiss();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //暂停webview
        binding.webView.pauseTimers();
        binding.webView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // mHandler is static, so this removes every pending callback and message on it, including
        // those posted by other instances. The WebView is destroyed before super.onDestroy.
        mHandler.removeCallbacksAndMessages(null);
        binding.webView.destroy();
        super.onDestroy();
    }

    public void saveBitmap(Context context, Bitmap bitmap) {
        // The name is the current time in milliseconds followed by "code.png", so each save makes
        // a new file. The target folder comes from getFilePath and is not created here.
        String fileName = System.currentTimeMillis() + "code.png";
        File folderFile = getFilePath(this);
        // 创建路径
        File file = new File(folderFile.getPath() + "/" + fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // PNG is lossless, so quality 100 is ignored by the encoder.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            Log.e("写入成功！位置目录", folderFile.getPath() + "/" + fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        }

        try {
            // insertImage copies the file into the system media store, titled with fileName. If
            // the write above failed, the file is usually missing and this throws
            // FileNotFoundException, which shows "保存失败".
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Utils.showToast("保存成功，请您到 相册/图库 中查看");
        } catch (FileNotFoundException e) {
            Utils.showToast("保存失败");
            e.printStackTrace();
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    public Uri saveBitmapToGallery(Context context, Bitmap bitmap, String bitmapName) {
        FileOutputStream fos = null;
        String fileName = bitmapName + ".png";
        try {
            File folderFile = getFilePath(this);
            if (!folderFile.exists()) {
                folderFile.mkdirs();
            }
            File file = new File(folderFile, fileName);
            fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, (path, uri) -> {
            });
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Uses mUrl, which onPageStarted and load completion keep current. The initial empty string
     * parses to a URI with no host, so this is false before any page loads.
     */
    private boolean isAppPage() {
        String url = mUrl;
        return url != null && isAppServerUrl(url);
    }

    // 只给本应用服务器的页面拼接 token
    private boolean isAppServerUrl(String url) {
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(IApp.SERVER_BODY_ADDRESS[1]);
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme());
    }

    /**
     * ACTION_CALL dials at once without the dialer's confirmation and needs CALL_PHONE, which each
     * caller checks first. The number goes after "tel:" unencoded.
     */
    private void callingPhone(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        startActivity(intent);
    }

    /**
     * Set by the bridge method carWashDetailsShareDescr.
     */
    private String mWashNameAdd;

    /**
     * With external storage mounted, Android 10 and later use the app's own external files folder
     * and older versions use the external storage root. When storage is not mounted, it falls back
     * to the system root directory.
     */
    public File getFilePath(Context context) {
        File folderFile = null;
        //判断外部存储是否挂载
        boolean b = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        if (b) {
            //Android10分区存储适配（使用getExternalFilesDir）包名根目录
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                folderFile = context.getExternalFilesDir(null);
            } else {
                //手机外部存储根目录
                folderFile = Environment.getExternalStorageDirectory();
            }

        } else {
            //系统根目录
            folderFile = Environment.getRootDirectory();
        }
        return folderFile;
    }

}
