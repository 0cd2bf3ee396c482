/*
 * Binds the um_share_dialog layout, whose root is a LinearLayout, to an object with direct fields
 * for three TextViews found by id. inflate creates the tree and passes the root to bind, which
 * looks up the three ids in order and either builds the object or throws a NullPointerException
 * naming the first absent id.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

public final class UmShareDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelDialogTvBtn;

  @NonNull
  public final TextView share01;

  @NonNull
  public final TextView share03;

  private UmShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelDialogTvBtn,
      @NonNull TextView share01, @NonNull TextView share03) {
    this.rootView = rootView;
    this.cancelDialogTvBtn = cancelDialogTvBtn;
    this.share01 = share01;
    this.share03 = share03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UmShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UmShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens on the next lines, and a true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.um_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UmShareDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if share01 is missing, the break leaves id set to R.id.share01, so the message
    // reports that name and share03 is never searched for.
    missingId: {
      id = R.id.cancel_dialog_tv_btn;
      TextView cancelDialogTvBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelDialogTvBtn == null) {
        break missingId;
      }

      id = R.id.share01;
      TextView share01 = ViewBindings.findChildViewById(rootView, id);
      if (share01 == null) {
        break missingId;
      }

      id = R.id.share03;
      TextView share03 = ViewBindings.findChildViewById(rootView, id);
      if (share03 == null) {
        break missingId;
      }

      // The root cast runs after all three lookups and throws ClassCastException unless the bound
      // view is a LinearLayout.
      return new UmShareDialogBinding((LinearLayout) rootView, cancelDialogTvBtn, share01,
          share03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
