/*
 * Entry screen that reads any deep-link type from a VIEW intent, then either shows a blocking
 * agreement dialog or, once acceptance is stored, routes onward after one second. Routing chooses
 * WelcomeAdActivity when the stored "status" is 1, otherwise MainActivity, and always forwards
 * mLinktype as "jump_link_type". The dialog's confirm button stores acceptance and runs that same
 * routing. Its cancel button stores refusal and exits through IApp. If the activity is not the
 * root of its task, it finishes without routing.
 */
package com.brilevik.shipper.ui.splash;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;
import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.base.IApp;
import com.brilevik.shipper.base.Keys;
import com.brilevik.shipper.databinding.SplashActivityBinding;
import com.brilevik.shipper.ui.MainActivity;
import com.brilevik.shipper.ui.webView.WebComViewActivity;
import com.brilevik.shipper.ui.webView.WebViewActivity;
import com.brilevik.shipper.utils.SpUtil;

public class SplashActivity extends BaseActivity {
    private SplashActivityBinding binding;

    /**
     * Loaded from SpUtil in initData; only the value 1 sends the user to the ad screen, any other
     * value goes straight to MainActivity.
     */
    private int mStatus;
    /**
     * Filled only for ACTION_VIEW intents with a data URI; getQueryParameter returns null when
     * "type" is absent, so this can become null.
     */
    private String mLinktype = "";

    @Override
    protected ViewBinding getViewBinding() {
        binding = SplashActivityBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public boolean isClip() {
        return false;
    }

    @Override
    protected void initView() throws Exception {
    }

    private void getIntentData(Intent data1) {
        String action = data1.getAction();
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                mLinktype = uri.getQueryParameter("type");
                // Only type "8" also saves the "id" parameter under "link_id"; for a URI whose
                // query is type=8&id=5, "5" is stored, while type=3 stores nothing.
                if ("8".equals(mLinktype)) {
                    SpUtil.getInstance().putString("link_id", uri.getQueryParameter("id"));
                }
            }
        }
    }

    @Override
    protected void initData() throws Exception {
        getIntentData(getIntent());
        mStatus = SpUtil.getInstance().getInt("status");
        boolean readagrement = SpUtil.getInstance().getBoolean("isreadagrement");
        // Until the agreement flag is stored as true, no navigation happens here; the dialog's
        // confirm button performs it instead.
        if (!readagrement) {
            showReadAgreementDialog(SplashActivity.this, "欢迎使用天蓬牧运货主！我们将通过《用户服务协议》和《隐私政策》，帮助你了解我们为你提供的服务，及收集、处理个人信息的方式。");
        } else {
            // When this activity is not the task root, it was launched into an already running
            // task, so it just closes and leaves the existing screens in place.
            if (!isTaskRoot()) {
                finish();
            } else {
                // The no-argument Handler posts to the main thread's looper here, giving a fixed
                // 1000 ms pause before the chosen screen starts.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mStatus == 1) {
                            //开机广告页
                            Intent intent = new Intent(SplashActivity.this, WelcomeAdActivity.class);
                            intent.putExtra("jump_link_type", mLinktype);
                            startActivity(intent);
                            finish();
                        } else {
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            intent.putExtra("jump_link_type", mLinktype);
                            startActivity(intent);
                            finish();

                        }
                    }
                }, 1000);
            }
        }
    }

    // 设置透明状态栏，并保存状态栏高度
    public void fitSystemBarWe() {
        // Stores the height under "statusbarhight" only when it is positive, and WelcomeAdActivity
        // reads that key to size the web page it opens.
        int statusBarHeight = getSystemBarHeight();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //要沉浸在属性窗口
            if (statusBarHeight > 0) {
                Window window = getWindow();
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                window.setAttributes(lp);
                SpUtil.getInstance().putInt("statusbarhight", statusBarHeight);
            }
        }
    }

    /**
     * 获取状态栏的高度
     */
    @Override
    public int getSystemBarHeight() {
        int result = 0;
        // getIdentifier returns 0 when the platform has no such dimension, and then 0 is returned
        // instead of a pixel size.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    private void showReadAgreementDialog(Context context, String title) {
        // show() is called before setContentView so that the custom layout replaces the content
        // the dialog installs when it is first shown.
        final AlertDialog uDialog = new AlertDialog.Builder(context).create();
        uDialog.show();
        Window window = uDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setContentView(R.layout.show_readagreement_dialog);
        // Not cancelable, so Back and outside taps cannot dismiss it; the user must press confirm
        // or cancel.
        uDialog.setCancelable(false);
        TextView tvTitle = uDialog.findViewById(R.id.content_tip);
        tvTitle.setText(title);
        TextView yinsiTV = window.findViewById(R.id.yinsixieyi_tv);
        SpannableStringBuilder styledText = new SpannableStringBuilder(yinsiTV.getText());
        // Without LinkMovementMethod, taps on the ClickableSpans below would not reach their
        // onClick.
        yinsiTV.setMovementMethod(LinkMovementMethod.getInstance());
        // Characters 8 up to 14 (end exclusive) of the layout's text become a link to
        // Keys.App_Policy. The stored agreement flag selects WebComViewActivity while it is false
        // and WebViewActivity once it is true.
        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                boolean isreadagreement = SpUtil.getInstance().getBoolean("isreadagrement");
                if (!isreadagreement) {
                    //隐私协议
                    Intent privateIntent = new Intent(SplashActivity.this, WebComViewActivity.class);
                    privateIntent.putExtra("url", Keys.App_Policy);
                    privateIntent.putExtra("title", "隐私政策");
                    privateIntent.putExtra("wv_type", 1);
                    startActivity(privateIntent);
                } else {
                    Intent privateIntent = new Intent(SplashActivity.this, WebViewActivity.class);
                    privateIntent.putExtra("url", Keys.App_Policy);
                    privateIntent.putExtra("title", "隐私政策");
                    privateIntent.putExtra("wv_type", 1);
                    startActivity(privateIntent);
                }

            }
        }, 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Characters 15 up to 21 link to Keys.App_Xieyi, with the same flag-based choice of web
        // activity as the first span.
        styledText.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                boolean isreadagreement = SpUtil.getInstance().getBoolean("isreadagrement");
                if (!isreadagreement) {
                    //用户协议
                    Intent privateIntent = new Intent(SplashActivity.this, WebComViewActivity.class);
                    privateIntent.putExtra("url", Keys.App_Xieyi);
                    privateIntent.putExtra("title", "用户协议");
                    privateIntent.putExtra("wv_type", 1);
                    startActivity(privateIntent);
                } else {
                    Intent privateIntent = new Intent(SplashActivity.this, WebViewActivity.class);
                    privateIntent.putExtra("url", Keys.App_Xieyi);
                    privateIntent.putExtra("title", "用户协议");
                    privateIntent.putExtra("wv_type", 1);
                    startActivity(privateIntent);
                }
            }
        }, 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The colour ranges repeat the clickable ranges, so changing one pair of indices means
        // changing the matching pair.
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#438FFE")), 8, 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#438FFE")), 15, 21, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        yinsiTV.setText(styledText);

        // Confirm stores acceptance before routing, so the next launch skips the dialog and takes
        // the direct path in initData.
        window.findViewById(R.id.myinf_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uDialog.dismiss();
                SpUtil.getInstance().putBoolean("isreadagrement", true);
                if (!isTaskRoot()) {
                    finish();
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mStatus == 1) {
                                //开机广告页
                                Intent intent = new Intent(SplashActivity.this, WelcomeAdActivity.class);
                                intent.putExtra("jump_link_type", mLinktype);
                                startActivity(intent);
                                finish();
                            } else {
                                Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                                intent.putExtra("jump_link_type", mLinktype);
                                startActivity(intent);
                                finish();

                            }
                        }
                    }, 1000);
                }
            }
        });


        // Refusal is stored as false, so the dialog appears again on the next launch.
        window.findViewById(R.id.myinf_cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                uDialog.dismiss();
                SpUtil.getInstance().putBoolean("isreadagrement", false);
                IApp.getInstance().exit();
            }
        });
    }


}
