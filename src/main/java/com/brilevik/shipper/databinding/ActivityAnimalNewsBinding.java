/*
 * Typed view holder for a list screen. The root is a LinearLayout holding a refresh container, a
 * RecyclerView, a footer, two LinearLayouts and an included toolbar, which is wrapped in its own
 * binding. bind looks up each child by id in a fixed order and stops at the first one missing. It
 * then throws NullPointerException naming that id's resource name, and builds the binding only
 * when every child is found. inflate creates the tree unattached and adds it to the parent only
 * when attachToParent is true.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brilevik.shipper.R;

public final class ActivityAnimalNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClassicsFooter classfooter;

  @NonNull
  public final RecyclerView rvAnimalList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final LinearLayout statusBarLl;

  /**
   * Unlike the other fields, this holds the included toolbar's binding object, not the view
   * itself.
   */
  @NonNull
  public final ToolbarLayoutBinding toolBar;

  @NonNull
  public final LinearLayout toolBarLl;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private ActivityAnimalNewsBinding(@NonNull LinearLayout rootView,
      @NonNull ClassicsFooter classfooter, @NonNull RecyclerView rvAnimalList,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull LinearLayout statusBarLl,
      @NonNull ToolbarLayoutBinding toolBar, @NonNull LinearLayout toolBarLl) {
    this.rootView = rootView;
    this.classfooter = classfooter;
    this.rvAnimalList = rvAnimalList;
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
  public static ActivityAnimalNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnimalNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; with attachToParent true the parent must be non-null for addView to
    // succeed.
    View root = inflater.inflate(R.layout.activity_animal_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnimalNewsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // id that was not found.
    missingId: {
      id = R.id.classfooter;
      ClassicsFooter classfooter = ViewBindings.findChildViewById(rootView, id);
      if (classfooter == null) {
        break missingId;
      }

      id = R.id.rv_animal_list;
      RecyclerView rvAnimalList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnimalList == null) {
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
      // The included toolbar view is passed to ToolbarLayoutBinding.bind, and the field keeps that
      // binding rather than the raw view.
      ToolbarLayoutBinding binding_toolBar = ToolbarLayoutBinding.bind(toolBar);

      id = R.id.toolBar_ll;
      LinearLayout toolBarLl = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityAnimalNewsBinding((LinearLayout) rootView, classfooter, rvAnimalList,
          smartRefresh, statusBarLl, binding_toolBar, toolBarLl);
    }
    // Example: if rv_animal_list is absent, id was last set to R.id.rv_animal_list, so the message
    // names that resource, and the footer found before it is dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
