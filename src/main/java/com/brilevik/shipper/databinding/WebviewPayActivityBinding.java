/*
 * Inflates the pay web-page layout and binds its progress bar, status-bar strip and X5 web view
 * into final fields. The inflate overloads both end in bind, which looks the three views up by ID
 * and throws with the first missing ID's resource name, so a returned binding never holds a null
 * view.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;
import com.brilevik.shipper.R;

/**
 * Binds R.layout.webview_pay_activity, whose web view is the X5 com.tencent.smtt.sdk.WebView.
 * All fields are non-null after bind.
 */
public final class WebviewPayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Declared as the X5 WebView type, so a plain android.webkit.WebView with this id would make the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final WebView webView;

  private WebviewPayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myProgressBar, @NonNull LinearLayout statusBarLl,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.myProgressBar = myProgressBar;
    this.statusBarLl = statusBarLl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are dropped; the caller sets layout
   * params itself or uses the three-argument form.
   */
  @NonNull
  public static WebviewPayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewPayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.webview_pay_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewPayActivityBinding bind(@NonNull View rootView) {
    // Lookups run in field order; the first missing view breaks out with its id for the message.
    int id;
    missingId: {
      id = R.id.myProgressBar;
      ProgressBar myProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (myProgressBar == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type fails here rather than
      // at the null checks.
      return new WebviewPayActivityBinding((LinearLayout) rootView, myProgressBar, statusBarLl,
          webView);
    }
    // Turns the failed id back into its package:id/name form for the message; this is reached only
    // through a break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
