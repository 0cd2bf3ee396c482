/*
 * Holds typed references to the views of the activity_template_list layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * seven required children by ID in a fixed order and wraps the toolBar child in its own
 * ToolbarLayoutBinding. It builds the instance only when every view is present; otherwise it
 * throws a NullPointerException naming the first missing ID. All fields are final and set once in
 * the private constructor, so an instance never changes after bind returns.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;

public final class ActivityTemplateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classfooter;

  @NonNull
  public final TextView loginTpmyTv;

  @NonNull
  public final RecyclerView rvTemplateList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Holds the binding of the included toolbar layout, not the raw View found under R.id.toolBar.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  private ActivityTemplateListBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classfooter, @NonNull TextView loginTpmyTv,
      @NonNull RecyclerView rvTemplateList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull LinearLayout statusBarLl, @NonNull ToolbarLayoutBinding toolBar,
      @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.classfooter = classfooter;
    this.loginTpmyTv = loginTpmyTv;
    this.rvTemplateList = rvTemplateList;
    this.smartRefresh = smartRefresh;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, because inflating with attach would return
    // the parent instead of the layout's root. The parent only supplies layout params here, and it
    // must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_template_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTemplateListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and lands on the throw below. The label
    // shares its name with the String local, which Java allows because labels have their own
    // namespace.
    missingId: {
      id = R.id.classfooter;
      ClassicsFooter classfooter = ViewBindings.findChildViewById(rootView, id);
      if (classfooter == null) {
        break missingId;
      }

      id = R.id.login_tpmy_tv;
      TextView loginTpmyTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTpmyTv == null) {
        break missingId;
      }

      id = R.id.rv_template_list;
      RecyclerView rvTemplateList = ViewBindings.findChildViewById(rootView, id);
      if (rvTemplateList == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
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
      // Lookups run in order, so with both toolBar and toolBar_ll missing, the message names
      // toolBar.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and runs only after all seven lookups have succeeded.
      return new ActivityTemplateListBinding((LinearLayout) rootView, classfooter, loginTpmyTv,
          rvTemplateList, smartRefresh, statusBarLl, binding_toolBar, toolBarLl);
    }
    // getResourceName turns the int ID into its full resource name, ending in id/ plus the entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
