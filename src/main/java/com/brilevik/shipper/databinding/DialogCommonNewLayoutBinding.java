/*
 * Binds the views of the common "new" dialog layout. inflate creates the tree from the layout
 * resource and hands its root to bind. bind looks up four text views and an image by ID and stores
 * them with the root in a holder of final fields. Binding stops at the first missing view with an
 * exception naming it, so each field of a returned holder is non-null.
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

/** View binding for {@code R.layout.dialog_common_new_layout}. */
public final class DialogCommonNewLayoutBinding implements ViewBinding {

	@NonNull private final LinearLayout rootView;

	@NonNull public final TextView content;

	@NonNull public final ImageView ivCancel;

	@NonNull public final TextView tvClose;

	@NonNull public final TextView tvOk;

	@NonNull public final TextView tvTitle;

	private DialogCommonNewLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final TextView content,
			@NonNull final ImageView ivCancel, @NonNull final TextView tvClose, @NonNull final TextView tvOk,
			@NonNull final TextView tvTitle) {
		this.rootView = rootView;
		this.content = content;
		this.ivCancel = ivCancel;
		this.tvClose = tvClose;
		this.tvOk = tvOk;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull public static DialogCommonNewLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull public static DialogCommonNewLayoutBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// attachToRoot is always false so the inflater hands back the layout root; the optional
		// attach to parent comes next.
		final View root = inflater.inflate(R.layout.dialog_common_new_layout, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull public static DialogCommonNewLayoutBinding bind(@NonNull final View rootView) {
		int id;
		// id is set before every lookup, so after a break it holds the failing view's ID. With
		// content and iv_cancel present but tv_close missing, for example, the message names
		// tv_close.
		missingId: {
			id = R.id.content;
			final TextView content = ViewBindings.findChildViewById(rootView, id);
			if(content == null) {break missingId;}

			id = R.id.iv_cancel;
			final ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
			if(ivCancel == null) {break missingId;}

			id = R.id.tv_close;
			final TextView tvClose = ViewBindings.findChildViewById(rootView, id);
			if(tvClose == null) {break missingId;}

			id = R.id.tv_ok;
			final TextView tvOk = ViewBindings.findChildViewById(rootView, id);
			if(tvOk == null) {break missingId;}

			id = R.id.tv_title;
			final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if(tvTitle == null) {break missingId;}

			// The cast requires a LinearLayout root.
			return new DialogCommonNewLayoutBinding((LinearLayout)rootView, content, ivCancel, tvClose, tvOk, tvTitle);
		}
		// getResourceName converts the numeric ID into its resource name for the message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
