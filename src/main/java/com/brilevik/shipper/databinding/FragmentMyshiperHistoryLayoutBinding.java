/*
 * Binds the fragment_myshiper_history_layout layout, exposing only its RelativeLayout root and no
 * child views. inflate builds the tree, and bind wraps the root after a null check.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilevik.shipper.R;

public final class FragmentMyshiperHistoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentMyshiperHistoryLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyshiperHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyshiperHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's layout params here; attachToParent true then requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_myshiper_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyshiperHistoryLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation: a null root fails here with the
    // message rootView, and a root that is not a RelativeLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyshiperHistoryLayoutBinding((RelativeLayout) rootView);
  }
}
