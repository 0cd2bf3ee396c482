/*
 * Hosts an in-app browser screen that opens either the URL passed in the launching intent or a
 * fixed server path chosen by the "opentype" code. When the page is on the app's own server, it
 * appends the stored session token, device id and app version to the URL. A JavaScript bridge
 * named "android" lets those pages share content, ask for the location, place calls, save images,
 * claim payouts and control the right-hand toolbar button, and each bridge method with a body
 * first checks that the current page's scheme and host match the server base. mUrl, which the page
 * callbacks update, is the shared state those checks read, and two maps keyed by it remember which
 * toolbar control each page asked for so it can be restored when that page finishes loading again.
 * File uploads go from a chooser dialog to a camera or gallery intent, and onActivityResult hands
 * the chosen Uri back to the page's pending callback.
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
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class WebViewActivity extends BaseActivity {
    private static final String TAG = "WebViewActivity";
    /**
     * Static, so all instances share it; the bridge and the progress callback post their UI work
     * through it, and onDestroy clears everything still queued on it.
     */
    public static Handler mHandler = new Handler();
    private ActivityWebViewBinding binding;
    private WebSettings ws;
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Result callback for the page's file input. onShowFileChooser sets it, and it is answered
     * once, either in chooseAbove or in the dialog's cancel branch, then reset to null.
     */
    private ValueCallback<Uri[]> mUploadCallbackAboveL;
    private Dialog waittingDialog = null;
    /**
     * mWebUrl is the start address after routing and token appending; back handling compares the
     * current page URL with it to decide between closing the screen and going back in history.
     */
    private String mWebUrl, mTitle, mPageType;
    private String mWashNameAdd;
    private int mWbToolbar;
    /**
     * Equals 1 when the intent carried "skip_from_welcome_ad" = 1; in that case every way of
     * closing this screen starts MainActivity first.
     */
    private int skipFrom;
    /**
     * Overwritten in initData and onNewIntent by the "opentype" extra, which may be null when the
     * extra is absent.
     */
    private String mPushType = "0";
    /**
     * Filled from the "id" extra and inserted as the id query parameter of the detail pages; a
     * null value ends up as the text "null" in the URL.
     */
    private String mId = "0";
    private boolean isShowALDialog = false;
    /**
     * Address of the page now shown. onPageStarted, the progress callback and loadWashUrl write
     * it, while bridge calls that may run on another thread read it, hence volatile. isAppPage and
     * both toolbar maps key on it.
     */
    private volatile String mUrl = "";
    /**
     * Maps a page URL to the right toolbar control that page registered: the navTitleRight value
     * for a text button, the share value for the share icon, and no entry for neither.
     */
    private HashMap<String, String> mHashMap = new HashMap<>();
    /**
     * Raw JSON that navTitleRight sent for a URL, parsed again in onProgressChanged to restore the
     * button label when that URL finishes loading.
     */
    private HashMap<String, String> mHashMapstr = new HashMap<>();
    /**
     * The two constants below are the only values written into mHashMap.
     */
    private static final String navTitleRight = "navTitleRight";
    private static final String share = "share";
    /**
     * Last share configuration sent by the page's share bridge call; the share icon click reads it
     * and does nothing while it is still null.
     */
    private ShareBean shareBean;
    private String mCodeUrl;
    /**
     * One listener serves all four toolbar controls, told apart by view id.
     */
    View.OnClickListener toolbarClickListener = new CustomClickListener() {
        @Override
        public void onSingleClick(View v) {
            switch (v.getId()) {
                // Back arrow: when MainActivity is in the AppManager stack it behaves like the
                // hardware back key. Otherwise it starts MainActivity before finishing, so leaving
                // lands on the main screen.
                case R.id.toolbar_exit_btn:
                    isTestActivityFound = AppManager.getInstance().existActivity(MainActivity.class);
                    if (isTestActivityFound) {
                        // Runs through the web view's queue so canGoBack and getUrl are read on
                        // the thread that owns the view.
                        binding.webView.post(() -> {
                            if (binding.webView.canGoBack()) {
                                // After stepping back in history the close button appears so the
                                // user can leave in one tap, and the previous page's text action
                                // is hidden.
                                binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                // Example: if the start URL redirected elsewhere, getUrl never
                                // equals mWebUrl, so each press goes back one page until history
                                // runs out and the else branch closes the screen.
                                if (binding.webView.getUrl().equals(mWebUrl)) {
                                    if (skipFrom == 1) {
                                        Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                                        startActivity(intent);
                                    }
                                    finish();
                                } else {
                                    binding.webView.goBack();
                                }
                            } else {
                                if (skipFrom == 1) {
                                    Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                                    startActivity(intent);
                                }
                                finish();
                            }
                        });
                    } else {
                        Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                // Close button: leaves the screen at once whatever the history; it reopens
                // MainActivity only for the welcome-ad case or when MainActivity is not running.
                case R.id.toolbar_fork_btn:
                    isTestActivityFound = AppManager.getInstance().existActivity(MainActivity.class);
                    if (isTestActivityFound) {
                        binding.webView.post(() -> {
                            if (skipFrom == 1) {
                                Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            finish();
                        });
                    } else {
                        Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    break;
                // Share icon. For type 2 the image at shareBean's url is downloaded first and used
                // as a thumbnail, and the link shared is the server base plus that same url. Other
                // types share the link without a bitmap.
                case R.id.toolbar_right_web_share_btn_img:
                    if (shareBean != null) {
                        if (shareBean.getType() == 2) {
                            Glide.with(WebViewActivity.this)
                                    .asBitmap()
                                    .load(shareBean.getUrl())
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            // Re-encoding as JPEG at quality 50 and decoding the
                                            // bytes back yields a lower-quality bitmap, which is
                                            // what ShareUtil receives and what is kept in
                                            // compressedBitmap.
                                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                            resource.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                                            byte[] byteArray = outputStream.toByteArray();
                                            compressedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                                            new ShareUtil(WebViewActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(),compressedBitmap);
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                        }
                                    });
                        } else {
                            new ShareUtil(WebViewActivity.this, IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(), shareBean.getTitle(), shareBean.getDesc(),null);
                        }
                    }
                    break;
                case R.id.toolbar_right_web_share_btn_tv:
                    // The text button runs the page's own onNavTitleRight function, so the page
                    // decides what the action does.
                    binding.webView.loadUrl("javascript:onNavTitleRight()");
                    break;
            }
        }
    };
    /**
     * Only a cache of the last AppManager check; every click and back press refreshes it before
     * reading it.
     */
    private boolean isTestActivityFound = false;
    /**
     * Thumbnail built by the last type-2 share from the toolbar.
     */
    private Bitmap compressedBitmap;


    @Override
    protected ViewBinding getViewBinding() {
        // initView and initData both go through binding, so it must be set here before they run.
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        mHashMap.clear();
        mHashMapstr.clear();
        // Height of the status bar spacer, taken from the "statusbarhight" preference; 75 px is
        // used when nothing has been stored.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(toolbarClickListener);
        // Hidden until the user navigates back within the page history.
        binding.toolBar.toolbarForkBtn.setVisibility(View.GONE);
        binding.toolBar.toolbarRightWebShareBtnTv.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarRightWebShareBtnImg.setOnClickListener(toolbarClickListener);
        binding.toolBar.toolbarForkBtn.setOnClickListener(toolbarClickListener);
        mTitle = getIntent().getStringExtra("title");
        skipFrom = getIntent().getIntExtra("skip_from_welcome_ad", 0);
        ws = binding.webView.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDomStorageEnabled(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setAllowContentAccess(true);
        ws.setAllowFileAccess(true);
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setAllowUniversalAccessFromFileURLs(false);
        // JavaScript must be on for the bridge below; page scripts reach it as window.android, and
        // only methods annotated JavascriptInterface are exposed.
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(true);
        binding.webView.addJavascriptInterface(new JavascriptInterface(this), "android");
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setSupportMultipleWindows(true);
        ws.setTextZoom(100);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setAppCacheEnabled(true);
        ws.setSaveFormData(true);
        ws.setDatabaseEnabled(true);
        // LOAD_NO_CACHE sends every load to the network, so the app cache enabled above never
        // serves a stale page.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Replaces the process-wide VM policy with an empty one, which turns off VM-level
        // StrictMode checks, including the file URI exposure check that applies to the file Uri
        // sent in updatePhotos on older paths.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .build());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see the new extras; only the push type and id are
        // refreshed here, and the loaded page does not change.
        setIntent(intent);
        mPushType = getIntent().getStringExtra("opentype");
        mId = getIntent().getStringExtra("id");
    }

    @Override
    protected void initData() throws Exception {
        // If the user is not logged in, only a login prompt is shown and the method returns before
        // any URL is set, so the web view stays empty. Choosing to log in opens the login screen
        // with code 2.
        if (!SpUtil.getInstance().getBoolean("islogin", false)) {
            Utils.showLoginDialog(this, "登录后可查看更多货源信息", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    loadAnimLoginActivity(WebViewActivity.this, 2);
                }

                @Override
                public void dialogInnerBack() {

                }
            });
            return;
        }
        mWebUrl = getIntent().getStringExtra("url");
        mPushType = getIntent().getStringExtra("opentype");


        mPageType = getIntent().getStringExtra("page_type");
        mId = getIntent().getStringExtra("id");
        // Routes by push type. A null type, the types 14, 15, 17 and 26, and any type not listed
        // keep the "url" extra; the others replace it with a fixed server path.
        if (mPushType != null) {
            if (mPushType.equals("7")) {//积分
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/jifen/jifen";
            } else if (mPushType.equals("9")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/index";
            } else if (mPushType.equals("10")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/index";
            } else if (mPushType.equals("11")) {//洗车
                // Type 11 needs a location fix. With both location permissions already granted it
                // asks for a fix at once; otherwise an explanation dialog comes before the runtime
                // request. In both cases the list loads later through loadWashUrl, while the code
                // below first loads whatever mWebUrl holds from the intent.
                if (ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    LocationGpsUtils.getLocation(new ICallback() {
                        @Override
                        public void onLocationData(LocationData locationData) {
                            // Longitude comes first: longitude 10.5 and latitude 20.25 give
                            // "10.5,20.25" as the location query value.
                            String location = String.valueOf(locationData.getLongitude()) + "," + String.valueOf(locationData.getLatitude());
                            loadWashUrl(IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-wash/wash-list?location=" + location);
                        }

                        @Override
                        public void onLocationError(String error, String message) {

                        }
                    });
                } else {
                    Utils.showCommPermissionDialog(WebViewActivity.this, getResources().getString(R.string.setting_location_pernission), "", new Utils.OnDialogClick() {
                        @Override
                        public void dialogInnerSure() {
                            // If permissions were permanently denied, PermissionX offers a dialog
                            // leading to settings; only when every permission is granted does a
                            // fix get requested.
                            PermissionX.init(WebViewActivity.this)
                                    .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            LocationUtil.location(location -> {
                                                String locations = String.valueOf(location.getLongitude()) + "," + String.valueOf(location.getLatitude());
                                                loadWashUrl(IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-wash/wash-list?location=" + locations);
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
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/mine/filing/filing";
            } else if (mPushType.equals("14") || mPushType.equals("15") || mPushType.equals("17")) {
                // 这些类型沿用传入的 url
            } else if (mPushType.equals("18")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/mine/doings/doings";
            } else if (mPushType.equals("19")) {
                // Detail pages put the id from the intent into the query; the two car-wash
                // variants differ only in type=0 or type=1.
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/buy-car-details" + "?id=" + mId;
            } else if (mPushType.equals("20")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-trade/sell-car-details" + "?id=" + mId;
            } else if (mPushType.equals("21")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-wash/wash-details" + "?type=0" + "&id=" + mId;
            } else if (mPushType.equals("22")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/car-wash/wash-details" + "?type=1" + "&id=" + mId;
            } else if (mPushType.equals("24")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/recruit/job-details" + "?id=" + mId;
            } else if (mPushType.equals("25")) {
                mWebUrl = IApp.SERVER_BODY_ADDRESS[1] + "/pages/goods/home/recruit/recruit-details" + "?id=" + mId;
            } else if (mPushType.equals("26")) {
                mWebUrl = getIntent().getStringExtra("url");
            }
        }
        // Both values come from preferences and fall back to empty strings.
        String authorization = SpUtil.getInstance().getString("Authorization", "");
        String did = SpUtil.getInstance().getString("DID", "");

        //去掉前7个字符的前缀
        String mToken = authorization.substring(7);
        // The next line requires a stored Authorization of at least 7 characters, because
        // substring(7) throws otherwise. Token, device id and version are added only for
        // app-server URLs, so other sites never get the token in their URL. Example: ".../doings"
        // gets "?token=T&did=D&version=V", while ".../details?id=5" gets
        // "&token=T&did=D&version=V".
        if (mWebUrl != null && isAppServerUrl(mWebUrl)) {
            if (mWebUrl.contains("?")) {
                mWebUrl = mWebUrl + "&token=" + mToken + "&did=" + did + "&version=" + Utils.getVersionCode(WebViewActivity.this);
            } else {
                mWebUrl = mWebUrl + "?token=" + mToken + "&did=" + did + "&version=" + Utils.getVersionCode(WebViewActivity.this);
            }
        }

        binding.toolBar.toolbarRightWebShareBtn.setOnClickListener(toolbarClickListener);
        mWbToolbar = getIntent().getIntExtra("wbtoolbar", 0);
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    if (title.length() > 10) {
                        title = title.substring(0, 9) + "...";
                    }
                    binding.toolBar.toolbarTitle.setText(title);
                } else {
                    // mTitle itself is shortened in place, so later empty-title callbacks reuse
                    // the already shortened text.
                    if (!TextUtils.isEmpty(mTitle)) {
                        if (mTitle.length() > 10) {
                            mTitle = mTitle.substring(0, 9) + "...";
                        }
                    }
                    binding.toolBar.toolbarTitle.setText(mTitle);
                }
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onPermissionRequest(PermissionRequest permissionRequest) {
                // getOrigin is a Uri, turned into a string for the host check. Requests such as
                // camera or microphone access are granted in full only when the origin's scheme
                // and host match the server base; all others are denied.
                if (isAppServerUrl(String.valueOf(permissionRequest.getOrigin()))) {
                    permissionRequest.grant(permissionRequest.getResources());
                } else {
                    permissionRequest.deny();
                }
            }


            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Kept so chooseAbove can answer the page once the camera or gallery returns.
                mUploadCallbackAboveL = filePathCallback;
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        Utils.showTakePicBottomDialog(WebViewActivity.this, new Utils.OnBottomDialogClick() {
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
                                // Cancelling reports null, which ends the page's pending selection
                                // so its file input can be used again, then drops the callback.
                                mUploadCallbackAboveL.onReceiveValue(null);
                                mUploadCallbackAboveL = null;
                            }
                        });
                    }
                });

                // Returning true tells the web view that the app will deliver the result through
                // the callback.
                return true;
            }

            @Override
            public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
                // Alerts are confirmed at once without showing anything, so page scripts carry on
                // but the user never sees the message.
                result.confirm();
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                // Confirm dialogs keep the web view's default handling.
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100% the bar is hidden and the right toolbar control recorded for this URL is
                // restored. Example: page A calls share, which records "share" for A; after the
                // user moves to B and returns to A, the share icon comes back when A finishes
                // loading.
                if (newProgress == 100) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            String url = view.getUrl();
                            binding.myProgressBar.setVisibility(View.GONE);
                            mUrl = url;
                            // mUrl is also updated here, so a page reached without an
                            // onPageStarted still keys the maps correctly.
                            String whichTitle = mHashMap.get(mUrl);
                            if (!TextUtils.isEmpty(whichTitle)) {
                                if (whichTitle.equals(navTitleRight)) {
                                    // The stored JSON is parsed again only to get the button
                                    // label.
                                    String mJson = mHashMapstr.get(mUrl);
                                    Gson gson = new Gson();
                                    WvJsonBean wvJsonBean = gson.fromJson(mJson, WvJsonBean.class);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                                } else if (whichTitle.equals(share)) {
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(R.mipmap.public_nav_share_icon);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                } else {
                                    // Any other recorded value, or no record at all (below), hides
                                    // all three right-hand controls, clearing what the previous
                                    // page had shown.
                                    binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                    binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                } else {
                    // Below 100 the bar shows the current percentage.
                    binding.myProgressBar.setVisibility(View.VISIBLE);
                    binding.myProgressBar.setProgress(newProgress);
                }
            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView webView, String s) {
                webView.getUrl();
                super.onLoadResource(webView, s);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // mUrl is updated at each navigation start, so isAppPage judges the page now
                // loading before its scripts can call the bridge.
                mUrl = s;
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning false lets the web view load every navigation itself, off-server links
                // included; bridge calls from those pages then fail isAppPage.
                return false;
            }

        });
        // Set before loading so bridge checks have a URL even before onPageStarted fires.
        mUrl = mWebUrl;
        binding.webView.loadUrl(mWebUrl);
    }

    //选择拍照或者从相册中获取
    private void takephotoORGallery(int flag) {
        // Flag 1 is the camera, which also needs storage because the photo is written to a file;
        // any other flag is the gallery. If a permission is denied, no intent is started.
        if (flag == 1) {
            PermissionX.init(this)
                    .permissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            takePhoto(1, this);
                        }
                    });

        } else {
            PermissionX.init(this)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_upload_publish), "确定", "取消");
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            takePhoto(2, this);

                        }
                    });

        }
    }

    private void takePhoto(int flag, Context context) {
        if (flag == 1) {
            //调用系统相机拍照
            String dirPath = Utils.getSDPath(context) + File.separator;
            // The file is named "IMG_" plus a yyyyMMdd_hhmmss timestamp plus ".jpg", placed in the
            // directory that Utils.getSDPath returns.
            String Name = DateFormat.format("yyyyMMdd_hhmmss",
                    Calendar.getInstance(Locale.CHINA)) + ".jpg";
            //创建图片文件
            String imageFileName = "IMG_" + Name;
            imageUri = Uri.fromFile(new File(dirPath + imageFileName));
            // 生成File.Uri
            if (Build.VERSION.SDK_INT >= 24) {
                // From API 24 the file is shared through FileProvider with the authority
                // "<package>.my.provider"; getUriForFile throws IllegalArgumentException if no
                // provider with that authority covers the path.
                imageUri = FileProvider.getUriForFile(this, context.getPackageName() + ".my.provider", new File(dirPath + imageFileName));
            } else {
                imageUri = Uri.fromFile(new File(dirPath + imageFileName));

            }
            // 指定图片保存的Uri
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT makes the camera write the full image to imageUri. The camera then
            // usually returns no data Uri, which is why chooseAbove falls back to imageUri.
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            // Camera and gallery both use request code 1, and onActivityResult does not check the
            // code.
            startActivityForResult(captureIntent, 1);

        } else {
            //调用系统的相册
            Intent it = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // Sets the same collection Uri again together with the image MIME type, so the picker
            // offers only images.
            it.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(it, 1);
        }
    }

    /**
     * Target of the last camera capture; a later gallery pick leaves it unchanged.
     */
    private Uri imageUri;

    /**
     * 上传本地文件
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its request code, is forwarded to the page's file
        // callback.
        chooseAbove(resultCode, data);
    }

    /**
     * 文件选择回调，把结果交给网页
     *
     * @param resultCode 返回码
     * @param data       返回数据
     */
    public void chooseAbove(int resultCode, Intent data) {
        // A media scan is requested on every successful result, gallery picks included.
        if (RESULT_OK == resultCode) {
            updatePhotos();
            if (null != data) {//当有intent传递过来回调的时候
                Uri result = data.getData();
                // The gallery returns the picked item as data.getData(). A camera result with an
                // intent but no data reports the capture Uri, or null if none was prepared.
                if (result != null) {
                    Uri[] results = {result};
                    mUploadCallbackAboveL.onReceiveValue(results);
                } else {
                    mUploadCallbackAboveL.onReceiveValue(imageUri != null ? new Uri[]{imageUri} : null);
                }
            } else {//这必须进行回调
                mUploadCallbackAboveL.onReceiveValue(new Uri[]{imageUri});
            }
        } else {
            // A cancelled or failed result sends null, which ends the page's pending selection.
            mUploadCallbackAboveL.onReceiveValue(null);
        }
        // Cleared so no later result can answer a callback that has already been used.
        mUploadCallbackAboveL = null;
    }

    /**
     * 触发刷新系统相册
     */
    private void updatePhotos() {
        // 该广播即使多发（即选取照片成功时也发送）也没有关系，只是唤醒系统刷新媒体文件
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        // On API 24 and above imageUri is the FileProvider content Uri rather than a file path.
        intent.setData(imageUri);
        WebViewActivity.this.sendBroadcast(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first down event of a back press is handled; repeats fall through to return
            // true and are swallowed.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                isTestActivityFound = AppManager.getInstance().existActivity(MainActivity.class);
                if (isTestActivityFound) {
                    // With no history, default back handling closes the screen, and MainActivity
                    // is started first for the welcome-ad case.
                    if (!binding.webView.canGoBack()) {
                        if (skipFrom == 1) {
                            Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        return super.onKeyDown(keyCode, event);
                    }
                    binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                    binding.toolBar.toolbarForkBtn.setVisibility(View.VISIBLE);
                    // At the start URL the screen closes even if history exists, for example
                    // history created by redirects.
                    if (binding.webView.getUrl().equals(mWebUrl)) {
                        if (skipFrom == 1) {
                            Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        return super.onKeyDown(keyCode, event);
                    } else {
                        binding.webView.goBack();
                    }
                } else {
                    // When MainActivity is not running, back opens it and closes this screen.
                    Intent intent = new Intent(WebViewActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
            // Consuming the event stops default back handling from closing the screen after
            // goBack.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so page timers and rendering stop while the screen is hidden and
        // restart on return.
        binding.webView.resumeTimers();
        binding.webView.onResume();
        // A wait dialog still open when the user comes back is dismissed.
        if (waittingDialog != null && waittingDialog.isShowing()) {
            waittingDialog.dismiss();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.pauseTimers();
        binding.webView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Pending runnables are cleared before the view is destroyed so none of them touches a
        // destroyed web view. Because the handler is static, this also drops runnables queued by
        // any other instance.
        mHandler.removeCallbacksAndMessages(null);
        binding.webView.destroy();
        super.onDestroy();
    }


    public void saveBitmap(Context mContext, Bitmap bitmap) {
        // The name is the current millisecond time followed by "code.png", so repeated saves do
        // not overwrite each other.
        String fileName = System.currentTimeMillis() + "code.png";
        //得到External Storage的状态
        File filePath = getFilePath(this);
        File file = new File(filePath.getPath() + "/" + fileName);
        try {
            FileOutputStream out = new FileOutputStream(file);

            // PNG is lossless, so the encoder ignores the quality value.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
            Log.e("写入成功！位置目录", filePath.getPath() + "/" + fileName);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A write failure shows the exception message in a toast, but the gallery insert below
            // is still attempted.
            Utils.showToast(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            Utils.showToast(e.getMessage());
        }
        try {
            // insertImage copies the file into the media store under fileName as its title; the
            // success toast appears only when no exception is thrown.
            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), fileName, null);
            Utils.showToast("保存成功，请您到 相册/图库 中查看");
        } catch (FileNotFoundException e) {
            Utils.showToast("保存失败");
            e.printStackTrace();
        }
        // A scan of the written file is also requested so gallery apps notice it.
        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(file.getPath()))));
    }

    public Uri saveBitmapToGallery(Context mContext, Bitmap bitmap, String desCropPath) {
        // Builds a PNG named after desCropPath inside the getFilePath directory, creating the
        // directory if needed. Returns the file Uri, or null when writing throws an IOException.
        String fileName = desCropPath + ".png";
        //得到External Storage的状态
        OutputStream out = null;
        try {
            File filePath = getFilePath(this);
            if (!filePath.exists()) {
                filePath.mkdirs();
            }
            File file = new File(filePath, fileName);
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The scan runs asynchronously and its completion callback does nothing.
            MediaScannerConnection.scanFile(mContext, new String[]{file.getAbsolutePath()}, null, (url, uri) -> {
            });
            // The finally block still closes the stream after this return value is computed.
            return Uri.fromFile(file);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private boolean isAppServerUrl(String url) {
        // Compares only the scheme and host, ignoring case, with the server base; path, port and
        // query do not matter. A URL with no host or no scheme, such as a relative path or "null",
        // returns false. Example: the same host over http when the base uses https fails.
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(String.valueOf(IApp.SERVER_BODY_ADDRESS[1]));
        return target.getHost() != null && target.getHost().equalsIgnoreCase(base.getHost())
                && target.getScheme() != null && target.getScheme().equalsIgnoreCase(base.getScheme());
    }

    private boolean isAppPage() {
        // Reading the volatile field once means the null check and the parse see the same value
        // even if another thread updates mUrl in between.
        String url = mUrl;
        return url != null && isAppServerUrl(url);
    }

    private void loadWashUrl(String url) {
        // Posted to the web view because location callbacks may arrive on other threads. It always
        // appends with "&" since every caller's URL already contains "?location=". The
        // Authorization value must be at least 7 characters long for substring(7).
        binding.webView.post(() -> {
            String mToken = SpUtil.getInstance().getString("Authorization", "").substring(7);
            String did = SpUtil.getInstance().getString("DID", "");
            // Replacing mWebUrl makes back handling treat the wash list as the start page.
            mWebUrl = url + "&token=" + mToken + "&did=" + did + "&version=" + Utils.getVersionCode(WebViewActivity.this);
            mUrl = mWebUrl;
            binding.webView.loadUrl(mWebUrl);
        });
    }

    private void callingPhone(String phone) {
        // ACTION_CALL dials at once and throws SecurityException without CALL_PHONE, so callers
        // check the permission before coming here.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    public File getFilePath(Context context) {
        // 有外部存储时用外部目录（Android 10 起用应用专属目录），否则用系统根目录
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                ? Build.VERSION.SDK_INT >= 29 ? context.getExternalFilesDir(null)
                : Environment.getExternalStorageDirectory() : Environment.getRootDirectory();
    }

    private class JavascriptInterface {


        /**
         * The activity passed in at registration; carWashPhone uses it for the permission check.
         */
        private Context mContext;

        /**
         * 实例化Javascript接口类
         */
        public JavascriptInterface(Context context) {
            this.mContext = context;
        }

        /**
         * Loads the image whose address is stored under "qr_code" and re-encodes it as JPEG at
         * quality 50 once it arrives.
         */
        @android.webkit.JavascriptInterface
        public void accessToken() {
            if (!isAppPage()) return;
            String qr_code = SpUtil.getInstance().getString("qr_code", "");
            // 从网络加载 Bitmap
            Glide.with(WebViewActivity.this)
                    .asBitmap()
                    .load(qr_code)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                            byte[] byteArray = outputStream.toByteArray();
                            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });
        }

        /**
         * Refreshes the user info through Utils.getUserInfoData; the completion listener does
         * nothing.
         */
        @android.webkit.JavascriptInterface
        public void getUserInfo() {
            if (!isAppPage()) return;
            Utils.getUserInfoData(new Utils.OnEditAllStatusListener() {
                @Override
                public void editAllStatus() {

                }
            });
        }

        /**
         * Asks for CALL_PHONE on the UI thread. Only when it is granted does the service contact
         * dialog open, and a click event is recorded for analytics.
         */
        @android.webkit.JavascriptInterface
        public void serviceMember() {
            if (!isAppPage()) return;
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewActivity.this)
                            .permissions(Manifest.permission.CALL_PHONE)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    Utils.showKefu(WebViewActivity.this);
                                    // 友盟 统计
                                    Utils.clickUploadUmeng(WebViewActivity.this, "my_customerPhone");
                                }
                            });
                }
            });

        }

        /**
         * Runs Utils.memberExit with the argument "1".
         */
        @android.webkit.JavascriptInterface
        public void signOut() {
            if (!isAppPage()) return;
            Utils.memberExit(WebViewActivity.this, "1");
        }

        /**
         * The page sends a cache version. Example: the stored value is "0" and the page sends "2",
         * so all cookies are removed and "2" is stored; a later call with "2" does nothing.
         */
        @android.webkit.JavascriptInterface
        public void clearWbCache(String clearCache) {
            if (!isAppPage()) return;
            // Both the stored value and the argument must be decimal integers; parseInt throws
            // NumberFormatException otherwise.
            int localClear = Integer.parseInt(SpUtil.getInstance().getString("clear_cache", "0"));
            int remoteClear = Integer.parseInt(clearCache);
            if (localClear != remoteClear) {
                CookieManager.getInstance().removeAllCookies(null);
                SpUtil.getInstance().putString("clear_cache", clearCache);
            }
        }

        /**
         * Downloads the image at the given address, re-encodes it as JPEG at quality 50 and shares
         * that same address with a fixed title and description, using the image as the thumbnail.
         */
        @android.webkit.JavascriptInterface
        public void shareCarWash(String carWashUrl) {
            if (!isAppPage()) return;
            Glide.with(WebViewActivity.this)
                    .asBitmap()
                    .load(carWashUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
                            byte[] byteArray = outputStream.toByteArray();
                            Bitmap compressedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                            new ShareUtil(WebViewActivity.this, carWashUrl, "示例物流司机分享填报洗车点", "示例物流司机分享填报洗车点", compressedBitmap);

                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }
                    });


        }

        /**
         * Parses the page's share settings on the handler, stores them in shareBean for the
         * toolbar icon, then shows a button, a panel or shares directly depending on the flags.
         */
        @android.webkit.JavascriptInterface
        public void share(String jsonBean) {
            if (!isAppPage()) return;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(jsonBean)) {
                        // Blank JSON is filtered out above; fastjson builds the bean from the
                        // rest.
                        shareBean = JSON.parseObject(jsonBean, ShareBean.class);
                        Log.e(TAG, "jsonObject--外层-" + shareBean.toString());
                        if (shareBean != null) {
                            if (shareBean.isShowButton()) {
                                // Recording "share" for this URL lets onProgressChanged bring the
                                // icon back when this page loads again.
                                mHashMap.put(mUrl, share);
                                binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.VISIBLE);
                                binding.toolBar.toolbarRightWebShareBtnImg.setImageResource(R.mipmap.public_nav_share_icon);
                                binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.GONE);
                            } else {
                                binding.toolBar.toolbarRightWebShareBtnImg.setVisibility(View.GONE);
                            }
                            // The panel flag and the button flag are independent, so one call can
                            // both show the icon and open the panel.
                            if (shareBean.isShowPanel())
                                ShareUtil.shareShowPanel(WebViewActivity.this, shareBean.getPlatform(), shareBean.getType(), IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(),
                                        shareBean.getTitle(), shareBean.getDesc(), shareBean.getUrl(), shareBean.getThumbnail());

                            // With neither flag set, sharing starts at once without any toolbar
                            // interaction.
                            if (!shareBean.isShowPanel() && !shareBean.isShowButton())
                                ShareUtil.share(WebViewActivity.this, shareBean.getPlatform(), shareBean.getType(), IApp.SERVER_BODY_ADDRESS[1] + shareBean.getUrl(),
                                        shareBean.getTitle(), shareBean.getDesc(), shareBean.getUrl(), shareBean.getThumbnail());

                        }
                    }
                }
            });
        }

        /**
         * Asks for location permission again. Once it is granted and a fix arrives, the result
         * goes to the page's getFunction as a single-quoted "longitude,latitude" string; location
         * errors are ignored.
         */
        @android.webkit.JavascriptInterface
        public void locationFailure() {
            if (!isAppPage()) return;
            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    PermissionX.init(WebViewActivity.this)
                            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.setting_location_pernission), "确定", "取消");
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (allGranted) {
                                    LocationGpsUtils.getLocation(new ICallback() {
                                        @Override
                                        public void onLocationData(LocationData locationData) {
                                            String location = String.valueOf(locationData.getLongitude()) + "," + String.valueOf(locationData.getLatitude());
                                            binding.webView.loadUrl("javascript:getFunction('" + location + "')");
                                        }

                                        @Override
                                        public void onLocationError(String error, String message) {

                                        }
                                    });
                                }
                            });
                }
            });

        }

        /**
         * Starts navigation only when a specific map app package is installed. Note that
         * Utils.goToNaviActivity receives longitude before latitude, the reverse of this method's
         * parameters.
         */
        @android.webkit.JavascriptInterface
        public void carWashAmap(String title, String latitude, String longitude) {
            if (!isAppPage()) return;
            if (Utils.isAvilible(WebViewActivity.this, "com.autonavi.minimap")) {
                Utils.showToast("即将用高德地图打开导航");
                Utils.goToNaviActivity(WebViewActivity.this, longitude, latitude, title);
            } else {
                Utils.showToast("请安装高德地图可使用导航");
            }
        }

        /**
         * On the UI thread, calls right away if CALL_PHONE is already granted. Otherwise an
         * explanation dialog comes first, then the runtime request, and the call happens only if
         * the permission is granted.
         */
        @android.webkit.JavascriptInterface
        public void carWashPhone(String phone) {
            if (!isAppPage()) return;

            binding.webView.post(new Runnable() {
                @Override
                public void run() {
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        callingPhone(phone);
                    } else {
                        Utils.showCommPermissionDialog(WebViewActivity.this, getResources().getString(R.string.phone_calling_permission), "", new Utils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                PermissionX.init(WebViewActivity.this)
                                        .permissions(Manifest.permission.CALL_PHONE)
                                        .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                        .onForwardToSettings((scope, deniedList) -> {
                                            scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.phone_calling_permission), "确定", "取消");
                                        })
                                        .request((allGranted, grantedList, deniedList) -> {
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

        /**
         * Stores the car-wash name for later use; an empty or null name becomes the default label.
         */
        @android.webkit.JavascriptInterface
        public void carWashDetailsShareDescr(String addressName) {
            if (!isAppPage()) return;
            if (!TextUtils.isEmpty(addressName)) {
                mWashNameAdd = addressName;
            } else {
                mWashNameAdd = "洗车点";
            }
        }

        /**
         * Asks whether to save the QR image. After storage permission is granted it downloads the
         * image, re-encodes it as JPEG at quality 100 and hands it to saveBitmap, which writes it
         * as PNG.
         */
        @android.webkit.JavascriptInterface
        public void saveCode(String codeUrl) {
            if (!isAppPage()) return;
            // Keeps the last requested code address in the field even if the user declines to
            // save.
            mCodeUrl = codeUrl;
            Utils.showCommonTitleDialog(WebViewActivity.this, false, "温馨提示", "是否需要保存二维码？", "暂不保存", " 保  存 ", new Utils.OnDialogClick() {
                @Override
                public void dialogInnerSure() {
                    binding.webView.post(new Runnable() {
                        @Override
                        public void run() {
                            PermissionX.init(WebViewActivity.this)
                                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                    .setDialogTintColor(getResources().getColor(R.color.colorPrimary), getResources().getColor(R.color.color_grey_16))
                                    .onForwardToSettings((scope, deniedList) -> {
                                        scope.showForwardToSettingsDialog(deniedList, getResources().getString(R.string.permission_write_read_publish), "确定", "取消");
                                    })
                                    .request((allGranted, grantedList, deniedList) -> {
                                        if (allGranted) {
                                            // 从网络加载 Bitmap
                                            Glide.with(WebViewActivity.this)
                                                    .asBitmap()
                                                    .load(codeUrl)
                                                    .into(new CustomTarget<Bitmap>() {
                                                        @Override
                                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                                            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                                            resource.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                                                            byte[] byteArray = outputStream.toByteArray();
                                                            Bitmap compressedBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                                                            saveBitmap(WebViewActivity.this, compressedBitmap);
                                                        }

                                                        @Override
                                                        public void onLoadCleared(Drawable placeholder) {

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

        /**
         * On the handler, records the page's right-button JSON for the current URL and shows the
         * text button when the JSON asks for it; blank JSON hides the button.
         */
        @android.webkit.JavascriptInterface
        public void navTitleRight(String mJson) {
            if (!isAppPage()) return;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(mJson)) {
                        Gson gson = new Gson();
                        WvJsonBean wvJsonBean = gson.fromJson(mJson, WvJsonBean.class);
                        String whichTitle = mHashMap.get(mUrl);
                        // Only the first registration for a URL is stored, so later calls from the
                        // same page do not replace the saved JSON; the visible label still follows
                        // the newest JSON below.
                        if (TextUtils.isEmpty(whichTitle)) {
                            mHashMap.put(mUrl, navTitleRight);
                            mHashMapstr.put(mUrl, mJson);
                        }
                        // When showRight is false, the button keeps whatever visibility it already
                        // had.
                        if (wvJsonBean.isShowRight()) {
                            binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.VISIBLE);
                            binding.toolBar.toolbarRightWebShareBtnTv.setText(wvJsonBean.getName());
                        }
                    } else {
                        // Hiding here does not remove the map entry, so the button can reappear
                        // when the same URL finishes loading again.
                        binding.toolBar.toolbarRightWebShareBtn.setVisibility(View.INVISIBLE);
                        binding.toolBar.toolbarRightWebShareBtnTv.setVisibility(View.INVISIBLE);
                    }
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void intoMember(int flag) {
        }

        /**
         * 活动展示，仅在 typeData 为 "3" 时处理：
         * OpenType 打开类型
         * Shareposter 分享海报
         * ShareGroupposter 分享群海报
         * Recommended 推荐司机
         * Assets 资产
         * Redeem 兑换
         * Certificate 认证
         */
        @android.webkit.JavascriptInterface
        public void activityTask(String OpenType, String typeData) {
            // Work happens only when typeData is "3". Assets and Redeem have no action.
            if (!isAppPage()) return;
            if ("3".equals(typeData)) {
                if ("Shareposter".equals(OpenType)) {
                    Utils.downloadPlacardandShare(WebViewActivity.this, 2, "", "示例物流司机分享海报至朋友圈得奖励", new Utils.OnShareResultListener() {

                        @Override
                        public void shareResultSuccess() {
                            // After a successful share the page's getListFn is called so it can
                            // refresh its task list.
                            binding.webView.loadUrl("javascript:getListFn()");
                        }

                        @Override
                        public void shareResultFail() {

                        }
                    });
                } else if ("ShareGroupposter".equals(OpenType)) {
                    Utils.downloadPlacardandShare(WebViewActivity.this, 3, "","示例物流司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getListFn()");
                        }

                        @Override
                        public void shareResultFail() {

                        }
                    });
                } else if ("Recommended".equals(OpenType)) {
                    Utils.downloadPlacardandShare(WebViewActivity.this, 1, "","示例物流司机推荐司机注册认证得会员", new Utils.OnShareResultListener() {
                        @Override
                        public void shareResultSuccess() {
                            binding.webView.loadUrl("javascript:getListFn()");
                        }

                        @Override
                        public void shareResultFail() {

                        }
                    });
                } else if ("Assets".equals(OpenType)) {

                } else if ("Redeem".equals(OpenType)) {

                } else if ("Certificate".equals(OpenType)) {
                    //认证
                    Intent intent = new Intent(WebViewActivity.this, PersonalDataNewActivity.class);
                    // Certificate opens the personal data screen.
                    startActivity(intent);

                }
            }
        }

        /**
         * 通知列表刷新并关闭页面
         */
        @android.webkit.JavascriptInterface
        public void carDelist() {
            if (!isAppPage()) return;
            WebViewActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // finish and the event post run on the UI thread; the event carries the
                    // "page_type" extra, which is null when it was absent.
                    EventBus.getDefault().post(new CommenEvent(mPageType));
                    finish();
                }
            });
        }

        @android.webkit.JavascriptInterface
        public void onWeichatService() {
            if (!isAppPage()) return;
            // The customer service chat opens only when the installed WeChat reports a supported
            // API of at least this threshold; otherwise a toast asks the user to upgrade.
            if (IApp.mApi.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = Keys.CORP_ID;
                req.url = Keys.CUSTOMER_SERVICE_URL;
                IApp.mApi.sendReq(req);
            } else {
                Utils.showToast("当前版本过低，请升级！");
            }
        }

        /**
         * Requests payout details for the given id from "owner/claim_money". Code 0 opens the
         * transfer page, code 502 offers account binding, and any other code shows the server
         * message.
         */
        @android.webkit.JavascriptInterface
        public void claimMoney(String id) {
            if (!isAppPage()) return;
            HashMap<String, Object> params = new HashMap<>();
            params.put("id", id);
            OkGoUtils.httpGetRequest(WebViewActivity.this, "owner/claim_money", true, params, new GsonResponseHandler<ClaimMoneyBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    Utils.showToast(error_msg);
                }

                @Override
                public void onSuccess(int statusCode, ClaimMoneyBean response) {
                    if (response.getCode() == 0) {
                        // The transfer page needs WeChat installed and a supported API of at least
                        // this threshold; each failing check shows its own toast.
                        if (Utils.isAvilible(WebViewActivity.this, "com.tencent.mm")) {
                            if (IApp.mApi.getWXAppSupportAPI() >= 620889344) {
                                ClaimMoneyBean.DataDTO mData = response.getData();
                                try {
                                    WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                                    req.businessType = "requestMerchantTransfer";
                                    // The package value is URL-encoded because it may contain
                                    // characters with meaning in a query string, such as '&' or
                                    // '='; mchId and appId are inserted as they are.
                                    req.query = "mchId=" + mData.getMchId() + "&appId=" + mData.getAppId() + "&package=" + URLEncoder.encode(mData.getPackage_info(), StandardCharsets.UTF_8.toString());
                                    IApp.mApi.sendReq(req);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Utils.showToast("当前版本过低，请升级！");
                            }
                        } else {
                            Utils.showToast(getResources().getString(R.string.WX_no_install));
                        }
                    } else if (response.getCode() == 502) {
                        DialogUtils.showCommonDialog(WebViewActivity.this, response.getMsg(), "去绑定", "取消", new DialogUtils.OnDialogClick() {
                            @Override
                            public void dialogInnerSure() {
                                new WeChatLoginUtils(WebViewActivity.this).sendWeChatAuthRequest("wechat_bind");
                            }

                            @Override
                            public void dialogInnerBack() {

                            }
                        });
                    } else {
                        // Other codes show the server's message in a toast.
                        Utils.showToast(response.getMsg());
                    }
                }
            });
        }
    }
}
