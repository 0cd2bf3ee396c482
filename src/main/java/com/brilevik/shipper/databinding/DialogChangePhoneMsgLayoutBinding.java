/*
 * Binds the views of the change-phone message dialog layout. inflate creates the view tree from
 * the layout resource and passes its root to bind. bind fetches five required child views by ID
 * and stores them with the root in a holder of final fields. Any missing view makes bind throw
 * before the holder exists, so every public field is non-null afterwards.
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

/** View binding for {@code R.layout.dialog_change_phone_msg_layout}. */
public final class DialogChangePhoneMsgLayoutBinding implements ViewBinding {

	@NonNull private final LinearLayout rootView;

	@NonNull public final ImageView closeImg;

	@NonNull public final RelativeLayout closeRl;

	@NonNull public final TextView okButton;

	@NonNull public final TextView changePhoneMsgTv;

	@NonNull public final TextView tipsTitle;

	/**
	 * Parameter order differs from field declaration order: changePhoneMsgTv comes right after the
	 * root, matching the call in bind, so the two must change together.
	 */
	private DialogChangePhoneMsgLayoutBinding(@NonNull final LinearLayout rootView,
			@NonNull final TextView changePhoneMsgTv, @NonNull final ImageView closeImg, @NonNull final RelativeLayout closeRl,
			@NonNull final TextView okButton, @NonNull final TextView tipsTitle) {
		this.rootView = rootView;
		this.changePhoneMsgTv = changePhoneMsgTv;
		this.closeImg = closeImg;
		this.closeRl = closeRl;
		this.okButton = okButton;
		this.tipsTitle = tipsTitle;
	}

	@Override
	@NonNull public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull public static DialogChangePhoneMsgLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull public static DialogChangePhoneMsgLayoutBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// Inflates with attachToRoot false so the returned view is the layout root, not the
		// parent. When attachToParent is true, the root is added to parent afterwards.
		final View root = inflater.inflate(R.layout.dialog_change_phone_msg_layout, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull public static DialogChangePhoneMsgLayoutBinding bind(@NonNull final View rootView) {
		int id;
		// Lookups run in order and stop at the first null, with id still holding that view's ID.
		// If change_phone_msg_tv is absent, no later lookup runs and the message names
		// change_phone_msg_tv.
		missingId: {
			id = R.id.change_phone_msg_tv;
			final TextView changePhoneMsgTv = ViewBindings.findChildViewById(rootView, id);
			if(changePhoneMsgTv == null) {break missingId;}

			id = R.id.close_img;
			final ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
			if(closeImg == null) {break missingId;}

			id = R.id.close_rl;
			final RelativeLayout closeRl = ViewBindings.findChildViewById(rootView, id);
			if(closeRl == null) {break missingId;}

			id = R.id.ok_button;
			final TextView okButton = ViewBindings.findChildViewById(rootView, id);
			if(okButton == null) {break missingId;}

			id = R.id.tips_title;
			final TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
			if(tipsTitle == null) {break missingId;}

			// rootView must be a LinearLayout, or this cast throws ClassCastException.
			return new DialogChangePhoneMsgLayoutBinding((LinearLayout)rootView, changePhoneMsgTv, closeImg, closeRl, okButton,
					tipsTitle);
		}
		// Converts the stored numeric ID to its resource name for the exception message.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
