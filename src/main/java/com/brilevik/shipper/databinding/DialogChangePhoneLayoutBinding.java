/*
 * Binds the views of the change-phone dialog layout. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind looks up seven required child views by ID and wraps them,
 * together with the root, in one holder whose fields are final. Callers either inflate through
 * this class or pass an already inflated root to bind. Every public view field of a returned
 * holder is non-null, because bind throws before construction if any lookup fails.
 */
package com.brilevik.shipper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilevik.shipper.R;

/** View binding for {@code R.layout.dialog_change_phone_layout}. */
public final class DialogChangePhoneLayoutBinding implements ViewBinding {

	@NonNull private final LinearLayout rootView;

	@NonNull public final ImageView closeImg;

	@NonNull public final RelativeLayout closeRl;

	@NonNull public final TextView getCodeTv;

	@NonNull public final EditText inputCodeEdt;

	@NonNull public final EditText inputPhoneEt;

	@NonNull public final TextView okButton;

	@NonNull public final TextView tipsTitle;

	/**
	 * Private, so instances come only from bind, which has already checked each view for null
	 * before passing it in.
	 */
	private DialogChangePhoneLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView closeImg,
			@NonNull final RelativeLayout closeRl, @NonNull final TextView getCodeTv, @NonNull final EditText inputCodeEdt,
			@NonNull final EditText inputPhoneEt, @NonNull final TextView okButton, @NonNull final TextView tipsTitle) {
		this.rootView = rootView;
		this.closeImg = closeImg;
		this.closeRl = closeRl;
		this.getCodeTv = getCodeTv;
		this.inputCodeEdt = inputCodeEdt;
		this.inputPhoneEt = inputPhoneEt;
		this.okButton = okButton;
		this.tipsTitle = tipsTitle;
	}

	@Override
	@NonNull public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull public static DialogChangePhoneLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
		// Shorthand for inflating with no parent and no attachment, so the root gets no layout
		// params from a container.
		return inflate(inflater, null, false);
	}

	@NonNull public static DialogChangePhoneLayoutBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// attachToRoot is always false here so that the inflater returns the layout's own root
		// rather than the parent. Attaching is then done by hand below, which keeps the value
		// handed to bind the same in both cases. Passing parent still lets the root's layout
		// params be resolved against it.
		final View root = inflater.inflate(R.layout.dialog_change_phone_layout, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull public static DialogChangePhoneLayoutBinding bind(@NonNull final View rootView) {
		int id;
		// The labeled block lets any failed lookup jump to the throw below. id keeps the last ID
		// tried, so the message names the first missing view. For example, if close_img is found
		// but close_rl is not, id equals R.id.close_rl when the block is left, and no later lookup
		// runs.
		missingId: {
			id = R.id.close_img;
			final ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
			if(closeImg == null) {break missingId;}

			id = R.id.close_rl;
			final RelativeLayout closeRl = ViewBindings.findChildViewById(rootView, id);
			if(closeRl == null) {break missingId;}

			id = R.id.get_code_tv;
			final TextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
			if(getCodeTv == null) {break missingId;}

			id = R.id.input_code_edt;
			final EditText inputCodeEdt = ViewBindings.findChildViewById(rootView, id);
			if(inputCodeEdt == null) {break missingId;}

			id = R.id.input_phone_et;
			final EditText inputPhoneEt = ViewBindings.findChildViewById(rootView, id);
			if(inputPhoneEt == null) {break missingId;}

			id = R.id.ok_button;
			final TextView okButton = ViewBindings.findChildViewById(rootView, id);
			if(okButton == null) {break missingId;}

			id = R.id.tips_title;
			final TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
			if(tipsTitle == null) {break missingId;}

			// The cast assumes the layout root is a LinearLayout; any other root type fails here
			// with a ClassCastException.
			return new DialogChangePhoneLayoutBinding((LinearLayout)rootView, closeImg, closeRl, getCodeTv, inputCodeEdt,
					inputPhoneEt, okButton, tipsTitle);
		}
		// Reached only after a break. getResourceName turns the numeric ID into its full resource
		// name so the exception text is readable.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
