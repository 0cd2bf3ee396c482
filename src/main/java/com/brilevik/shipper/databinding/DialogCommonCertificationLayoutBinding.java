/*
 * Binds the views of the common certification dialog layout, whose root is a RelativeLayout.
 * inflate builds the tree from the layout resource and hands the root to bind. bind looks up an
 * image and four text views by ID and keeps them with the root in a holder of final fields. A
 * missing view aborts binding with an exception naming it, so all fields of a returned holder are
 * non-null.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/** View binding for {@code R.layout.dialog_common_certification_layout}. */
public final class DialogCommonCertificationLayoutBinding implements ViewBinding {

	@NonNull private final RelativeLayout rootView;

	@NonNull public final ImageView ivImage;

	@NonNull public final TextView tvHurry;

	@NonNull public final TextView tvOk;

	@NonNull public final TextView tvStatusContent;

	@NonNull public final TextView tvTitle;

	private DialogCommonCertificationLayoutBinding(@NonNull final RelativeLayout rootView,
			@NonNull final ImageView ivImage, @NonNull final TextView tvHurry, @NonNull final TextView tvOk,
			@NonNull final TextView tvStatusContent, @NonNull final TextView tvTitle) {
		this.rootView = rootView;
		this.ivImage = ivImage;
		this.tvHurry = tvHurry;
		this.tvOk = tvOk;
		this.tvStatusContent = tvStatusContent;
		this.tvTitle = tvTitle;
	}

	/**
	 * Returns RelativeLayout, which is narrower than the interface's View, so callers need no
	 * cast.
	 */
	@Override
	@NonNull public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull public static DialogCommonCertificationLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull public static DialogCommonCertificationLayoutBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// false is always passed to the inflater so it returns the inflated root itself. The
		// optional attach happens separately just below.
		final View root = inflater.inflate(R.layout.dialog_common_certification_layout, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull public static DialogCommonCertificationLayoutBinding bind(@NonNull final View rootView) {
		int id;
		// Each failed lookup breaks out of this block with id set to the missing view's ID. For
		// instance, if tv_hurry is found but tv_ok is missing, the exception names tv_ok and
		// tv_status_content and tv_title are never looked up.
		missingId: {
			id = R.id.iv_image;
			final ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
			if(ivImage == null) {break missingId;}

			id = R.id.tv_hurry;
			final TextView tvHurry = ViewBindings.findChildViewById(rootView, id);
			if(tvHurry == null) {break missingId;}

			id = R.id.tv_ok;
			final TextView tvOk = ViewBindings.findChildViewById(rootView, id);
			if(tvOk == null) {break missingId;}

			id = R.id.tv_status_content;
			final TextView tvStatusContent = ViewBindings.findChildViewById(rootView, id);
			if(tvStatusContent == null) {break missingId;}

			id = R.id.tv_title;
			final TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
			if(tvTitle == null) {break missingId;}

			// The cast requires the layout's root to be a RelativeLayout.
			return new DialogCommonCertificationLayoutBinding((RelativeLayout)rootView, ivImage, tvHurry, tvOk, tvStatusContent,
					tvTitle);
		}
		// Only reached through a break, so id is always the ID of a view that was not found.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
