/*
 * Holds typed references to the views of the activity_web_view layout. It has the same five views
 * as the web-comm layout, but uses the WebView class from com.tencent.smtt.sdk and a
 * ToolbarWebLayoutBinding for its toolbar. inflate passes the layout's root to bind, which finds
 * the required views by ID in order and wraps the toolbar in its own binding. bind throws a
 * NullPointerException naming the first missing ID.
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

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final LinearLayout statusBarLl;

  @NonNull
  public final ToolbarWebLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * This is com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so code using the field
   * works with that SDK class's API.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar myProgressBar, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarWebLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.myProgressBar = myProgressBar;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout's root, not the parent, comes back; parent only supplies
    // layout params, and addView needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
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

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Here the toolBar view is wrapped by ToolbarWebLayoutBinding, whereas the web-comm screen
      // wraps the same ID with ToolbarLayoutBinding.
      ToolbarWebLayoutBinding binding_toolBar = ToolbarWebLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.webView;
      // findChildViewById is generic, so its result is cast to the SDK WebView type on assignment,
      // and a view of another class under this ID fails with ClassCastException.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayout) rootView, myProgressBar, statusBarLl,
          binding_toolBar, toolBarLl, webView);
    }
    // Reached only through a break, so id holds the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
