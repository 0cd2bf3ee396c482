/*
 * Typed view holder for the bottom-tab layout: a LinearLayout root holding a BottomTabView and a
 * ViewPager2. bind looks up the tab view first and then the pager. If either is missing, it throws
 * NullPointerException naming that id's resource name. inflate creates the tree unattached, adds
 * it to the parent only when asked, and then binds it.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brilevik.shipper.R;
import com.brilevik.shipper.view.BottomTabView;

public final class ActivityBaseBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomTabView bottomTabView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so the only way to get an instance is through bind, after both children have been
   * found.
   */
  private ActivityBaseBottomTabBinding(@NonNull LinearLayout rootView,
      @NonNull BottomTabView bottomTabView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomTabView = bottomTabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.activity_base_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBottomTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that was missing, so
    // the error path can name it.
    missingId: {
      id = R.id.bottomTabView;
      BottomTabView bottomTabView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ActivityBaseBottomTabBinding((LinearLayout) rootView, bottomTabView, viewPager);
    }
    // Example: if bottomTabView is present but viewPager is not, id equals R.id.viewPager here, so
    // the message names the pager resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
