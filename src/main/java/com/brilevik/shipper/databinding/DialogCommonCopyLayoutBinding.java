/*
 * Binds the views of the common copy dialog layout. inflate builds the view tree and passes its
 * root to bind. bind looks up seven required descendants by ID, covering text views, an image, a
 * linear layout and a relative layout, and stores them with the root in a holder of final fields.
 * Lookups go one by one, and the first absent view ends binding with an exception, so a returned
 * holder never carries a null field.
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

/** View binding for {@code R.layout.dialog_common_copy_layout}. */
public final class DialogCommonCopyLayoutBinding implements ViewBinding {

	@NonNull private final LinearLayout rootView;

	@NonNull public final TextView content;

	@NonNull public final ImageView ivCancel;

	@NonNull public final LinearLayout llCancel;

	@NonNull public final RelativeLayout rrTitle;

	@NonNull public final TextView tvCancel;

	@NonNull public final TextView tvOk;

	@NonNull public final TextView tvTitle;

	/**
	 * Private; bind is the only caller and passes views it has already checked for null.
	 */
	private DialogCommonCopyLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final TextView content,
			@NonNull final ImageView ivCancel, @NonNull final LinearLayout llCancel, @NonNull final RelativeLayout rrTitle,
			@NonNull final TextView tvCancel, @NonNull final TextView tvOk, @NonNull final TextView tvTitle) {
		this.rootView = rootView;
		this.content = content;
		this.ivCancel = ivCancel;
		this.llCancel = llCancel;
		this.rrTitle = rrTitle;
		this.tvCancel = tvCancel;
		this.tvOk = tvOk;
		this.tvTitle = tvTitle;
	}

	@Override
	@NonNull public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull public static DialogCommonCopyLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
		// Same as inflating with no parent and no attachment.
		return inflate(inflater, null, false);
	}

	@NonNull public static DialogCommonCopyLayoutBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Inflating with attachToRoot false returns the layout root itself. Attaching separately
		// below means bind always works on that root and not on parent.
		final View root = inflater.inflate(R.layout.dialog_common_copy_layout, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull public static DialogCommonCopyLayoutBinding bind(@NonNull final View rootView) {
		int id;
		// id is updated before each lookup, so on a break it names the view that was missing. If
		// content, iv_cancel and ll_cancel are found but rr_title is not, the message names
		// rr_title and the three views already found are dropped.
		missingId: {
			id = R.id.content;
			final TextView content = ViewBindings.findChildViewById(rootView, id);
			if(content == null) {break missingId;}

			id = R.id.iv_cancel;
			final ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
			if(ivCancel == null) {break missingId;}

			id = R.id.ll_cancel;
			final LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
			if(llCancel == null) {break missingId;}

			id = R.id.rr_title;
			final RelativeLayout rrTitle = ViewBindings.findChildViewById(rootView, id);
			if(rrTitle == null) {break missingId;}

			id = R.id.tv_cancel;
			final TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
			if(tvCancel == null) {break missingId;}

			id = R.id.tv_ok;
			final TextView tvOk = ViewBindings.findChildViewById(rootView, id);
			if(tvOk == null) {break missingId;}

			id = R.id.tv_title;
			final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if(tvTitle == null) {break missingId;}

			// The cast requires a LinearLayout root.
			return new DialogCommonCopyLayoutBinding((LinearLayout)rootView, content, ivCancel, llCancel, rrTitle, tvCancel, tvOk,
					tvTitle);
		}
		// getResourceName turns the numeric ID into text for the message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
