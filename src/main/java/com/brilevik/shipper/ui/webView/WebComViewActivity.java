package com.brilevik.shipper.ui.webView;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.base.BaseActivity;
import com.brilevik.shipper.databinding.ActivityWebCommViewBinding;
import com.brilevik.shipper.utils.SpUtil;

/**
 * Shows the privacy policy and user agreement before the user has agreed to them, on the
 * platform WebView, so nothing of the X5 kernel or the login is touched yet. Extras: "url",
 * "title", "wv_type".
 */
public class WebComViewActivity extends BaseActivity {

    private ActivityWebCommViewBinding binding;
    private String mWebUrl;
    private String mTitle;

    @Override
    protected ViewBinding getViewBinding() {
        binding = ActivityWebCommViewBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() throws Exception {
        binding.statusBarLl.getLayoutParams().height = SpUtil.getInstance().getInt("statusbarhight", 75);
        binding.toolBar.toolbarExitBtn.setVisibility(View.VISIBLE);
        binding.toolBar.toolbarExitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings ws = binding.webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setTextZoom(100);
        ws.setAllowFileAccess(false);
    }

    @Override
    protected void initData() throws Exception {
        mWebUrl = getIntent().getStringExtra("url");
        mTitle = getIntent().getStringExtra("title");
        // Titles longer than 10 characters are cut like WebViewActivity does.
        setToolbarTitle(mTitle);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title wins; the extra is the fallback while it has none.
                if (!TextUtils.isEmpty(title) && !title.startsWith("http")) {
                    setToolbarTitle(title);
                } else {
                    setToolbarTitle(mTitle);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (newProgress == 100) {
                    binding.myProgressBar.setVisibility(View.GONE);
                } else {
                    binding.myProgressBar.setVisibility(View.VISIBLE);
                    binding.myProgressBar.setProgress(newProgress);
                }
            }
        });
        // Links open inside this page instead of handing off to a browser.
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        if (!TextUtils.isEmpty(mWebUrl)) {
            binding.webView.loadUrl(mWebUrl);
        }
    }

    private void setToolbarTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (title.length() > 10) {
            title = title.substring(0, 9) + "...";
        }
        binding.toolBar.toolbarTitle.setText(title);
    }

    /**
     * The agreement pages are read before consent, so the clipboard prompt stays off here.
     */
    @Override
    public boolean isClip() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first, then closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.webView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.webView.onPause();
    }

    @Override
    protected void onDestroy() {
        binding.webView.destroy();
        super.onDestroy();
    }
}
