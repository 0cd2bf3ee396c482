/*
 * Binds the views of the common customer dialog layout. inflate creates the tree from the layout
 * resource and passes its root to bind. bind finds five required child views by ID and wraps them
 * with the root in a holder of final fields. Because bind throws on the first view it cannot find,
 * every field of a returned holder is non-null.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/** View binding for {@code R.layout.dialog_common_customer_layout}. */
public final class DialogCommonCustomerLayoutBinding implements ViewBinding {

	@NonNull private final LinearLayout rootView;

	@NonNull public final TextView content;

	@NonNull public final ImageView ivCancel;

	@NonNull public final TextView tvPhoneOk;

	@NonNull public final TextView tvTitle;

	@NonNull public final TextView tvWx;

	private DialogCommonCustomerLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final TextView content,
			@NonNull final ImageView ivCancel, @NonNull final TextView tvPhoneOk, @NonNull final TextView tvTitle,
			@NonNull final TextView tvWx) {
		this.rootView = rootView;
		this.content = content;
		this.ivCancel = ivCancel;
		this.tvPhoneOk = tvPhoneOk;
		this.tvTitle = tvTitle;
		this.tvWx = tvWx;
	}

	@Override
	@NonNull public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull public static DialogCommonCustomerLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * parent serves two roles: it supplies layout params during inflation and, when attachToParent
	 * is true, it is the container the root is added to.
	 */
	@NonNull public static DialogCommonCustomerLayoutBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// attachToRoot is always false so the inflater returns the layout root; the attach step
		// follows separately.
		final View root = inflater.inflate(R.layout.dialog_common_customer_layout, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull public static DialogCommonCustomerLayoutBinding bind(@NonNull final View rootView) {
		int id;
		// The labeled block exits to the throw on any null lookup, leaving id at the missing
		// view's ID. If tv_phone_ok is absent, tv_title and tv_wx are never looked up and the
		// message names tv_phone_ok.
		missingId: {
			id = R.id.content;
			final TextView content = ViewBindings.findChildViewById(rootView, id);
			if(content == null) {break missingId;}

			id = R.id.iv_cancel;
			final ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
			if(ivCancel == null) {break missingId;}

			id = R.id.tv_phone_ok;
			final TextView tvPhoneOk = ViewBindings.findChildViewById(rootView, id);
			if(tvPhoneOk == null) {break missingId;}

			id = R.id.tv_title;
			final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if(tvTitle == null) {break missingId;}

			id = R.id.tv_wx;
			final TextView tvWx = ViewBindings.findChildViewById(rootView, id);
			if(tvWx == null) {break missingId;}

			// The cast requires the layout root to be a LinearLayout.
			return new DialogCommonCustomerLayoutBinding((LinearLayout)rootView, content, ivCancel, tvPhoneOk, tvTitle, tvWx);
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
