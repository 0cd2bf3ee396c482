/*
 * Binds the views of the activity_settiong layout to typed fields, so a settings screen can reach
 * them without repeated lookups. Callers either inflate the layout through an inflate overload,
 * which passes the new root to bind, or call bind on a hierarchy that already exists. bind looks
 * up each required child by resource ID and wraps the included toolbar in its own
 * ToolbarLayoutBinding. It throws a NullPointerException naming the first ID it cannot find. The
 * fields are final, so they keep the views found at bind time.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivitySettiongBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; bind casts the view it receives to RelativeLayout, so a
   * root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  @NonNull
  public final TextView cacheTv;

  @NonNull
  public final RelativeLayout clearCacheRl;

  @NonNull
  public final TextView closeAccountTvBtn;

  @NonNull
  public final RelativeLayout editPwdRl;

  @NonNull
  public final RelativeLayout fontSizeRl;

  @NonNull
  public final TextView logoutTvBtn;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Holds a binding for the included toolbar layout rather than a raw view, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final RelativeLayout updateAppRl;

  @NonNull
  public final TextView versionCodeClickTvBtn;

  @NonNull
  public final TextView versionCodeTv;

  /**
   * Private, so instances come only from bind, which passes each view in only after checking it is
   * non-null.
   */
  private ActivitySettiongBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImg,
      @NonNull TextView cacheTv, @NonNull RelativeLayout clearCacheRl,
      @NonNull TextView closeAccountTvBtn, @NonNull RelativeLayout editPwdRl,
      @NonNull RelativeLayout fontSizeRl, @NonNull TextView logoutTvBtn,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl, @NonNull TextView tvFont,
      @NonNull RelativeLayout updateAppRl, @NonNull TextView versionCodeClickTvBtn,
      @NonNull TextView versionCodeTv) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.cacheTv = cacheTv;
    this.clearCacheRl = clearCacheRl;
    this.closeAccountTvBtn = closeAccountTvBtn;
    this.editPwdRl = editPwdRl;
    this.fontSizeRl = fontSizeRl;
    this.logoutTvBtn = logoutTvBtn;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tvFont = tvFont;
    this.updateAppRl = updateAppRl;
    this.versionCodeClickTvBtn = versionCodeClickTvBtn;
    this.versionCodeTv = versionCodeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettiongBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the layout params declared on the XML root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettiongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so the inflated view itself
    // is handed to bind; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.activity_settiong, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettiongBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the labeled block to the error below.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed; if
      // cache_tv is absent, id equals R.id.cache_tv and the message names that resource.
      id = R.id.arrow_img;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      id = R.id.cache_tv;
      TextView cacheTv = ViewBindings.findChildViewById(rootView, id);
      if (cacheTv == null) {
        break missingId;
      }

      id = R.id.clear_cache_rl;
      RelativeLayout clearCacheRl = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRl == null) {
        break missingId;
      }

      id = R.id.close_account_tv_btn;
      TextView closeAccountTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAccountTvBtn == null) {
        break missingId;
      }

      id = R.id.edit_pwd_rl;
      RelativeLayout editPwdRl = ViewBindings.findChildViewById(rootView, id);
      if (editPwdRl == null) {
        break missingId;
      }

      id = R.id.font_size_rl;
      RelativeLayout fontSizeRl = ViewBindings.findChildViewById(rootView, id);
      if (fontSizeRl == null) {
        break missingId;
      }

      id = R.id.logout_tv_btn;
      TextView logoutTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutTvBtn == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The toolbar is looked up as a plain View because it is an included layout; the bind call
      // below resolves its inner views and can raise its own missing-view error.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.update_app_rl;
      RelativeLayout updateAppRl = ViewBindings.findChildViewById(rootView, id);
      if (updateAppRl == null) {
        break missingId;
      }

      id = R.id.version_code_click_tv_btn;
      TextView versionCodeClickTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeClickTvBtn == null) {
        break missingId;
      }

      id = R.id.version_code_tv;
      TextView versionCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivitySettiongBinding((RelativeLayout) rootView, arrowImg, cacheTv,
          clearCacheRl, closeAccountTvBtn, editPwdRl, fontSizeRl, logoutTvBtn, statusBarLl,
          binding_toolBar, toolBarLl, tvFont, updateAppRl, versionCodeClickTvBtn, versionCodeTv);
    }
    // Turns the numeric ID into its resource name so the exception message identifies which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
