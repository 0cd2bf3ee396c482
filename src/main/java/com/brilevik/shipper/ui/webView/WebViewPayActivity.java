/*
 * Shows one server web page in a WebView and lets that page drive native actions through a script
 * object. initData adds the stored login token and either device or location details to the url
 * extra. It installs a host check for links, then loads the page while a loading dialog and a
 * progress bar track progress. Page script calls the inner JavascriptInterface to close the view,
 * share an invite QR code through the bottom sheet in shareApp, clear cookies, refresh the cached
 * user profile, sign out, or claim a payout through a WeChat merchant transfer. The back key and
 * the page's close call share one exit rule, which depends on whether MainActivity is still open
 * and on the skip_from_welcome_ad extra.
 */
package com.brilevik.shipper.ui.webView;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.bean.ClaimMoneyBean;
import com.brilevik.shipper.bean.UserInfoBean;
import com.brilevik.shipper.databinding.WebviewPayActivityBinding;
import com.brilevik.shipper.http.GsonResponseHandler;
import com.brilevik.shipper.http.OkGoUtils;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.utils.LoadingUtils;
import com.brilevik.shipper.utils.SpUtil;
import com.brilevik.shipper.utils.Utils;
import com.brilevik.shipper.view.dialog.DialogUtils;
import com.brilevik.shipper.wxapi.WeChatLoginUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.ByteArrayOutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class WebViewPayActivity extends BaseActivity {
    /**
     * Starts as the url extra and, once initData has run, holds that URL with the token and other
     * parameters added. Back handling compares the page's current URL against this full form to
     * tell whether the user is on the first page.
     */
    private String mWebUrl;
    private String mTitle;
    private WebviewPayActivityBinding binding;
    /**
     * Read from the wv_type extra, and -1 when the extra is absent.
     */
    private int mWebViewType;
    private WebSettings ws;
    /**
     * The value 1, from the skip_from_welcome_ad extra, makes both exit paths start MainActivity
     * before leaving. Any other value, including the default 0, leaves without starting it.
     */
    private int skipFrom = 0;
    /**
     * Chooses which parameters initData adds: city and coordinates when true, the device id when
     * false.
     */
    private boolean isTodayMarkets = false;
    /**
     * Set by scanning IApp's activity list for a MainActivity instance. onKeyDown and closeinvite
     * both reset it to false before each scan, so it reflects only the latest scan.
     */
    private boolean isTestActivityFound = false;

    @Override
    protected ViewBinding getViewBinding() {
        // initView and initData both dereference binding, so they rely on this assignment having
        // run first.
        binding = WebviewPayActivityBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        // The stored status bar height sizes the placeholder strip at the top, so page content
        // starts below the system bar.
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight");
        binding.statusBarLl.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        skipFrom = getIntent().getIntExtra("skip_from_welcome_ad", 0);

        ws = binding.webView.getSettings();

        ws.setJavaScriptEnabled(true);
        // Exposes the inner class to page script under the name android, so a page calls, for
        // example, window.android.closeinvite(). Each annotated method in that class can be
        // reached this way.
        binding.webView.addJavascriptInterface(new JavascriptInterface(WebViewPayActivity.this), "android");
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setRenderPriority(WebSettings.RenderPriority.HIGH);
        ws.setCacheMode(-1);
        ws.setLoadsImagesAutomatically(true);
        // Lets media on the page start playing without a tap.
        ws.setMediaPlaybackRequiresUserGesture(false);
        ws.setSupportZoom(false);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        ws.setBuiltInZoomControls(false);
        ws.setDomStorageEnabled(true);
        // Fixing text zoom at 100 keeps page text from scaling with the system font size setting.
        ws.setTextZoom(100);
    }

    @Override
    protected void initData() throws Exception {
        // The url extra is a precondition, because the contains calls below dereference it.
        mWebUrl = getIntent().getStringExtra("url");
        mWebViewType = getIntent().getIntExtra("wv_type", -1);
        isTodayMarkets = getIntent().getBooleanExtra("istodaymarket", false);
        // 在url后面加上token
        if (isTodayMarkets) {
            // A missing cityId extra becomes the text 0 in the query.
            String cityId = String.valueOf(getIntent().getIntExtra("cityId", 0));
            String longitude = getIntent().getStringExtra("longitude");
            String latitude = getIntent().getStringExtra("latitude");
            String token = SpUtil.getInstance().getString("Authorization");
            // Picks the separator so the added parameters extend any existing query. For example,
            // /page?a=1 becomes /page?a=1&token=T&cityId=5&longitude=X&latitude=Y&version=V, while
            // /page becomes /page?token=T&cityId=5&... instead.
            if (mWebUrl.contains("?")) {
                mWebUrl = mWebUrl + "&token=" + token + "&cityId=" + cityId + "&longitude=" + longitude + "&latitude=" + latitude + "&version=" + Utils.getVersionCode(this);
            } else {
                mWebUrl = mWebUrl + "?token=" + token + "&cityId=" + cityId + "&longitude=" + longitude + "&latitude=" + latitude + "&version=" + Utils.getVersionCode(this);
            }
        } else {
            // Non-market pages get the device id from the DID preference in place of city and
            // coordinates.
            String token = SpUtil.getInstance().getString("Authorization");
            String did = SpUtil.getInstance().getString("DID");
            // Same separator rule as above: /page becomes /page?token=T&DID=D&version=V, and
            // /page?a=1 becomes /page?a=1&token=T&DID=D&version=V.
            if (mWebUrl.contains("?")) {
                mWebUrl = mWebUrl + "&token=" + token + "&DID=" + did + "&version=" + Utils.getVersionCode(this);
            } else {
                mWebUrl = mWebUrl + "?token=" + token + "&DID=" + did + "&version=" + Utils.getVersionCode(this);
            }
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only the app's own pages open here: they alone get the script object and the token.
                Uri target = Uri.parse(url);
                // Allowed links must match the scheme and host of the second server address in
                // IApp. Returning true below cancels the load, so a tap on any other link leaves
                // the current page in place.
                Uri base = Uri.parse(IApp.SERVER_BODY_ADDRESS[1]);
                // A URL with no host, such as a tel: or mailto: link, fails the first test and is
                // cancelled as well.
                if (target.getHost() == null || !target.getHost().equalsIgnoreCase(base.getHost())
                        || !base.getScheme().equalsIgnoreCase(target.getScheme())) {
                    return true;
                }
                // Links that pass go to the default handling, which loads them in this view.
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
                return super.shouldOverrideUrlLoading(webView, webResourceRequest);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                super.onReceivedSslError(webView, sslErrorHandler, sslError);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
                // s1 is the alert's message, shown as a toast in place of a dialog. Returning true
                // tells the WebView the alert was handled, so no native dialog appears.
                showToast(s1);
                jsResult.confirm();// 需要执行这一句，点击对话框确定按钮后页面才能执行其他方法
                return true;
            }

            @Override
            public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At 100 the page has finished loading, so the loading dialog opened after loadUrl
                // and the bar are both hidden. Earlier values show the bar and set its level.
                if (newProgress == 100) {
                    LoadingUtils.dismiss();
                    binding.myProgressBar.setVisibility(View.GONE);
                } else {
                    binding.myProgressBar.setVisibility(View.VISIBLE);
                    binding.myProgressBar.setProgress(newProgress);
                }
            }
        });
        // loadUrl returns before any progress callback runs, so showing the dialog just after it
        // still comes before the dismiss at 100.
        binding.webView.loadUrl(mWebUrl);
        LoadingUtils.show(this, "");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first down event of a press acts. Key-up and auto-repeat events fall
            // through to the return true below, which consumes them without doing anything.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                isTestActivityFound = false;
                // A MainActivity still in the app's activity list means leaving can return to it;
                // otherwise it has to be started anew.
                for (int i = 0; i < IApp.getInstance().activityList.size(); i++) {
                    Activity activity = IApp.getInstance().activityList.get(i);
                    if (activity != null && activity.getClass() == MainActivity.class) {
                        isTestActivityFound = true;
                    }
                }
                if (isTestActivityFound) {
                    if (binding.webView.canGoBack()) {
                        // A current URL equal to the full start URL means the user is on the first
                        // page. The press then goes to the inherited handler instead of stepping
                        // back in the page's history.
                        if (binding.webView.getUrl().equals(mWebUrl)) {
                            // Example: when opened from the welcome ad, with skip_from_welcome_ad
                            // set to 1, MainActivity is started before the inherited handler runs.
                            if (skipFrom == 1) {
                                startActivity(new Intent(this, MainActivity.class));
                            }
                            return super.onKeyDown(keyCode, event);
                        } else {
                            binding.webView.goBack();
                        }
                    } else {
                        // With no history, the press is handled the same way as on the start page.
                        if (skipFrom == 1) {
                            startActivity(new Intent(this, MainActivity.class));
                        }
                        return super.onKeyDown(keyCode, event);
                    }
                } else {
                    // With no MainActivity open, it is started first and this activity is
                    // finished, so the user lands on the main screen.
                    startActivity(new Intent(WebViewPayActivity.this, MainActivity.class));
                    finish();
                }
            }
            // True marks the key as consumed, including after goBack.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //    加载到js
    private class JavascriptInterface {

        /**
         * Page script calls the methods of this class through the bridge rather than on the main
         * thread, so work that touches the WebView is posted to it. The context argument is not
         * stored.
         */
        public JavascriptInterface(Context context) {
        }

        // 邀请朋友关闭WebView(该方法是JS调用原生)
        @android.webkit.JavascriptInterface
        public void closeinvite() {
            // Closes the loading dialog first, then applies the same exit rule as the back key.
            LoadingUtils.dismiss();
            isTestActivityFound = false;
            for (int i = 0; i < IApp.getInstance().activityList.size(); i++) {
                Activity activity = IApp.getInstance().activityList.get(i);
                if (activity != null && activity.getClass() == MainActivity.class) {
                    isTestActivityFound = true;
                }
            }
            if (isTestActivityFound) {
                // WebView calls such as canGoBack and goBack belong on the main thread, so this
                // branch posts its work to the view.
                binding.webView.post(() -> {
                    if (binding.webView.canGoBack()) {
                        if (binding.webView.getUrl().equals(mWebUrl)) {
                            if (skipFrom == 1) {
                                Intent intent = new Intent(WebViewPayActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            // Unlike onKeyDown, which defers to the inherited handler, this path
                            // finishes the activity directly.
                            finish();
                        } else {
                            binding.webView.goBack();
                        }
                    } else {
                        if (skipFrom == 1) {
                            Intent intent = new Intent(WebViewPayActivity.this, MainActivity.class);
                            startActivity(intent);
                        }
                        finish();
                    }
                });
            } else {
                startActivity(new Intent(WebViewPayActivity.this, MainActivity.class));
                finish();
            }
        }


        // 去邀请朋友(该方法是JS调用原生)
        @android.webkit.JavascriptInterface
        public void accessToken() {
            // qr_code is a stored image address. It serves both as the image to load and as the
            // title passed to shareApp.
            String qr_code = SpUtil.getInstance().getString("qr_code");
            // The load runs asynchronously and only onResourceReady carries the flow on, so a
            // failed load shows nothing to the user.
            Glide.with(WebViewPayActivity.this)
                    .asBitmap()//强制为图片格式
                    .load(qr_code)//加载图片路径
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            // Re-encoding as JPEG at quality 50 and decoding again gives a bitmap
                            // that carries the lossy JPEG detail, and that bitmap is what gets
                            // shared. Its width and height stay as Glide delivered them.
                            resource.compress(Bitmap.CompressFormat.JPEG, 50, baos);
                            byte[] bytes = baos.toByteArray();
                            Bitmap image = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                            // A non-null image sends shareApp down its image branch, so qr_code is
                            // not shared as a link there.
                            shareApp(WebViewPayActivity.this, qr_code, "示例物流货主分享赚积分", image);
                        }
                    });
        }

        // 缓存标记变化时清除Cookie并保存新标记
        @android.webkit.JavascriptInterface
        public void clearWbCache(String cacheKey) {
            // Example: stored clear_cache is v1 and the page passes v2, so all cookies are removed
            // and v2 is saved. A second call with v2 then does nothing, and an empty or null key
            // is ignored.
            if (!TextUtils.isEmpty(cacheKey)) {
                if (!cacheKey.equals(SpUtil.getInstance().getString("clear_cache"))) {
                    // Removal runs without a completion callback, and the new key is saved right
                    // after the call returns.
                    CookieManager.getInstance().removeAllCookies(null);
                    SpUtil.getInstance().putString("clear_cache", cacheKey);
                }
            }
        }

        @android.webkit.JavascriptInterface
        public void getUserInfo() {
            // Only refreshes the cached profile in SpUtil; nothing is returned to the page.
            getUserInfoData();
        }

        @android.webkit.JavascriptInterface
        public void signOut() {
            Utils.memberExit(WebViewPayActivity.this, "1");
        }

        @android.webkit.JavascriptInterface
        public void claimMoney(String id) {
            // The id comes straight from the page and is sent as the only request parameter.
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("id", id);
            OkGoUtils.httpGetRequest(WebViewPayActivity.this, "owner/claim_money", true, params, new GsonResponseHandler<ClaimMoneyBean>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {
                    Utils.showToast(error_msg);
                }

                @Override
                public void onSuccess(int statusCode, ClaimMoneyBean response) {
                    // There are three outcomes. Code 0 opens the transfer in WeChat, 502 offers to
                    // bind an account, and any other code shows the server's msg.
                    if (response.getCode() == 0) {
                        if (Utils.isAvilible(WebViewPayActivity.this, "com.tencent.mm")) {
                            // The installed app must report a support API level of at least this
                            // threshold. Lower levels get the upgrade prompt instead of a request.
                            if (IApp.mApi.getWXAppSupportAPI() >= 620889344) {
                                ClaimMoneyBean.DataDTO data = response.getData();
                                try {
                                    WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
                                    req.businessType = "requestMerchantTransfer";
                                    // package_info is URL-encoded because it sits inside a query
                                    // string, where a raw & or = would split it into extra fields.
                                    // An exception here is caught below and only logged, so the
                                    // user sees no message.
                                    String packageInfo = URLEncoder.encode(data.getPackage_info(), StandardCharsets.UTF_8.toString());
                                    req.query = "mchId=" + data.getMchId() + "&appId=" + data.getAppId() + "&package=" + packageInfo;
                                    // sendReq hands the request to the WeChat app; this method
                                    // does not wait for the transfer's outcome.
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
                        // 提现未绑定微信
                        DialogUtils.showCommonDialog(WebViewPayActivity.this, response.getMsg(),
                                "去绑定",
                                "取消",
                                new DialogUtils.OnDialogClick() {
                                    @Override
                                    public void dialogInnerSure() {
                                        // Starts a WeChat authorization request tagged
                                        // wechat_bind.
                                        WeChatLoginUtils weChatLoginUtils = new WeChatLoginUtils(WebViewPayActivity.this);
                                        weChatLoginUtils.sendWeChatAuthRequest("wechat_bind");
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers and pauseTimers act on JavaScript timers for every WebView in the process,
        // not only this one. Each is therefore paired with this view's onResume or onPause.
        binding.webView.resumeTimers();
        binding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissing here, in onStop and in onDestroy keeps the loading dialog from outliving the
        // visible activity.
        LoadingUtils.dismiss();
        binding.webView.pauseTimers();
        binding.webView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LoadingUtils.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoadingUtils.dismiss();
        // The script object is removed and the view is detached from its parent before destroy.
        // After that the page can no longer call back, and the destroyed view is out of the
        // layout.
        binding.webView.removeJavascriptInterface("android");
        ((ViewGroup) binding.webView.getParent()).removeView(binding.webView);
        binding.webView.destroy();
    }

    /**
     * Fetches user/info and on success copies the profile into SpUtil. The nickname is stored
     * under both nickname and publishusername, and the phone under both publishphone and phone. A
     * failed request only shows a toast and leaves stored values unchanged.
     */
    private void getUserInfoData() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        OkGoUtils.httpGetRequest(WebViewPayActivity.this, "user/info", true, params, new GsonResponseHandler<UserInfoBean>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                showToast(error_msg);
            }

            @Override
            public void onSuccess(int statusCode, UserInfoBean response) {
                // A body with isSuccess false stores nothing and shows nothing.
                if (response.isSuccess()) {
                    SpUtil.getInstance().putString("headimg", response.getData().getFace());
                    SpUtil.getInstance().putBoolean("had_consumption", response.getData().isHad_consumption());
                    SpUtil.getInstance().putBoolean("is_carry_member", response.getData().isCarry_member());
                    SpUtil.getInstance().putString("vip_end_time", response.getData().getVip_end_time());
                    SpUtil.getInstance().putString("nickname", response.getData().getNickname());
                    SpUtil.getInstance().putInt("is_member", response.getData().getType());
                    SpUtil.getInstance().putString("publishusername", response.getData().getNickname());
                    SpUtil.getInstance().putString("publishphone", response.getData().getPhone());
                    SpUtil.getInstance().putInt("point", response.getData().getIntegral());
                    SpUtil.getInstance().putString("phone", response.getData().getPhone());
                }
            }
        });
    }

    /**
     * Shows a bottom sheet with a cancel button and two share buttons, one for friends and one for
     * moments. Each share button dismisses the sheet and checks that WeChat is installed. It then
     * shares title as a web link when image is null, or the image itself otherwise. The loading
     * dialog opened after share() is closed by the listener on result, error or cancel.
     */
    private void shareApp(Context context, String title, String text, Bitmap image) {
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                LoadingUtils.dismiss();
                Toast.makeText(context, "分享成功" , Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                LoadingUtils.dismiss();
                Toast.makeText(context, "分享失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                LoadingUtils.dismiss();
                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
            }
        };
        // show() runs before setContentView, so the custom layout replaces the dialog's content,
        // and findViewById below searches that layout.
        AlertDialog uDialog = new AlertDialog.Builder(context).create();
        uDialog.show();
        Window window = uDialog.getWindow();
        window.setContentView(R.layout.um_share_dialog);
        // Removing the window background leaves only the layout's own drawing. The gravity and the
        // full display width then pin the sheet to the bottom, spanning the screen.
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        // 底部弹窗取消
        uDialog.getWindow().findViewById(R.id.cancel_dialog_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uDialog.dismiss();
            }
        });
        // 微信好友
        uDialog.getWindow().findViewById(R.id.share01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uDialog.dismiss();
                if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                    // title becomes the link target and text the link's title. An empty text gets
                    // a fixed fallback description instead of itself.
                    if (image == null) {
                        // 链接分享
                        UMWeb umWeb = new UMWeb(title);
                        umWeb.setTitle(text);
                        if (text.equals("") || text.length() == 0) {
                            umWeb.setDescription("纯图片/视频分享");
                        } else {
                            umWeb.setDescription(text);
                        }
                        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(text)
                                .withMedia(umWeb)
                                .setCallback(umShareListener)
                                .share();
                    } else {
                        // 图片分享
                        UMImage image1 = new UMImage(WebViewPayActivity.this, image);
                        // The image serves as its own thumbnail. SCALE with PNG sets how the share
                        // library compresses it before sending.
                        image1.setThumb(image1);
                        // 压缩图
                        image1.compressStyle = UMImage.CompressStyle.SCALE;
                        image1.compressFormat = Bitmap.CompressFormat.PNG;
                        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withText(text)
                                .withMedia(image1)
                                .setCallback(umShareListener)
                                .share();
                    }
                    // Shown after share(), so the listener's dismiss closes it once the share
                    // ends.
                    LoadingUtils.show(WebViewPayActivity.this, "");
                } else {
                    Toast.makeText(context, "您没有安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 微信朋友圈
        uDialog.getWindow().findViewById(R.id.share03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uDialog.dismiss();
                // Same steps as the friend button except the platform is WEIXIN_CIRCLE. The
                // install check tests WEIXIN, because both targets are the same app.
                if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                    if (image == null) {
                        // 链接分享
                        UMWeb umWeb = new UMWeb(title);
                        umWeb.setTitle(text);
                        if (text.equals("") || text.length() == 0) {
                            umWeb.setDescription("纯图片/视频分享");
                        } else {
                            umWeb.setDescription(text);
                        }
                        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText(text)
                                .withMedia(umWeb)
                                .setCallback(umShareListener)
                                .share();
                    } else {
                        // 图片分享
                        UMImage image1 = new UMImage(WebViewPayActivity.this, image);
                        image1.setThumb(image1);
                        // 压缩图
                        image1.compressStyle = UMImage.CompressStyle.SCALE;
                        image1.compressFormat = Bitmap.CompressFormat.PNG;
                        new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withText(text)
                                .withMedia(image1)
                                .setCallback(umShareListener)
                                .share();
                    }
                    LoadingUtils.show(WebViewPayActivity.this, "");
                } else {
                    Toast.makeText(context, "您没有安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    // 图片分享 链接分享
    private void shareUrlApp(Context context, String title, String shareUrl, String imagePath, String text) {
        UMImage image;
        // An empty imagePath falls back to the app logo as the thumbnail. Otherwise imagePath goes
        // to the share library as given.
        if (imagePath.equals("") || imagePath.length() == 0) {
            image = new UMImage(context, BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));
        } else {
            image = new UMImage(context, imagePath);
        }
        UMWeb web = new UMWeb(shareUrl);
        // The roles are swapped against the parameter names: text becomes the link's title, while
        // title becomes its description and the share text. An empty title gets a fixed
        // description.
        web.setTitle(text);//标题
        web.setThumb(image);  //缩略图
        if (title.equals("") || title.length() == 0) {
            web.setDescription("纯图片/视频分享");
        } else {
            web.setDescription(title);
        }
        // 分享结果监听
        UMShareListener umShareListener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                Toast.makeText(context, "分享失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                Toast.makeText(context, "分享取消", Toast.LENGTH_SHORT).show();
            }
        };
        // Same bottom sheet as in shareApp. Both buttons share the same UMWeb and differ only in
        // platform.
        AlertDialog uDialog = new AlertDialog.Builder(context).create();
        uDialog.show();
        Window window = uDialog.getWindow();
        window.setContentView(R.layout.um_share_dialog);
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        layoutParams.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(layoutParams);
        // 底部弹窗取消
        uDialog.getWindow().findViewById(R.id.cancel_dialog_tv_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uDialog.dismiss();
            }
        });
        // 微信好友
        uDialog.getWindow().findViewById(R.id.share01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uDialog.dismiss();
                if (UMShareAPI.get(context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withText(title)
                            .withMedia(web)
                            .setCallback(umShareListener)
                            .share();
                } else {
                    Toast.makeText(context, "您没有安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // 微信朋友圈
        uDialog.getWindow().findViewById(R.id.share03).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uDialog.dismiss();
                if (UMShareAPI.get((Activity) context).isInstall((Activity) context, SHARE_MEDIA.WEIXIN)) {
                    new ShareAction((Activity) context)
                            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                            .withText(title)
                            .withMedia(web)
                            .setCallback(umShareListener)
                            .share();
                } else {
                    Toast.makeText(context, "您没有安装微信", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
