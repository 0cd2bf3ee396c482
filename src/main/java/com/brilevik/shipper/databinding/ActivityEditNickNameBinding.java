/*
 * Binds the views of R.layout.activity_edit_nick_name: a RelativeLayout root holding an EditText,
 * a TextView, two LinearLayouts and an included toolbar. Both inflate methods end in bind. bind
 * looks up five child IDs in order, wraps the include in a ToolbarLayoutBinding, and creates the
 * instance only when none is missing.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class ActivityEditNickNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText nicknaleEdt;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Nested binding of the include with ID R.id.toolBar; this is a different view from toolBarLl,
   * which is looked up under R.id.toolBar_ll.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  @NonNull
  public final TextView tpmyTv;

  private ActivityEditNickNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText nicknaleEdt, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl,
      @NonNull TextView tpmyTv) {
    this.rootView = rootView;
    this.nicknaleEdt = nicknaleEdt;
    this.statusBarLl = statusBarLl;
    this.toolBar = toolBar;
    this.toolBarLl = toolBarLl;
    this.tpmyTv = tpmyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the value returned is the layout root rather than the parent;
    // attaching, if asked, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNickNameBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only tpmy_tv is absent, the first four lookups succeed, the last leaves id =
    // R.id.tpmy_tv, and the thrown message names tpmy_tv.
    missingId: {
      id = R.id.nicknale_edt;
      EditText nicknaleEdt = ViewBindings.findChildViewById(rootView, id);
      if (nicknaleEdt == null) {
        break missingId;
      }

      id = R.id.status_bar_ll;
      LinearLayout statusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (statusBarLl == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // Taken as a plain View because it is not stored directly but handed to
      // ToolbarLayoutBinding.bind on the next line.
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

      id = R.id.tpmy_tv;
      TextView tpmyTv = ViewBindings.findChildViewById(rootView, id);
      if (tpmyTv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; a root that is not a RelativeLayout makes
      // this cast throw ClassCastException.
      return new ActivityEditNickNameBinding((RelativeLayout) rootView, nicknaleEdt, statusBarLl,
          binding_toolBar, toolBarLl, tpmyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
