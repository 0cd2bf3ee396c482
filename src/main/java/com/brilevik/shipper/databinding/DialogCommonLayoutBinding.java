/*
 * Binds the views of the common dialog layout. inflate builds the tree from the layout resource
 * and passes its root to bind. bind finds three required text views by ID and keeps them with the
 * root in a holder of final fields. If a view is missing, bind throws with that view's resource
 * name, so a returned holder has no null field.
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

/** View binding for {@code R.layout.dialog_common_layout}. */
public final class DialogCommonLayoutBinding implements ViewBinding {

	@NonNull private final LinearLayout rootView;

	@NonNull public final TextView cancelButton;

	@NonNull public final TextView content;

	@NonNull public final TextView okButton;

	private DialogCommonLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final TextView cancelButton,
			@NonNull final TextView content, @NonNull final TextView okButton) {
		this.rootView = rootView;
		this.cancelButton = cancelButton;
		this.content = content;
		this.okButton = okButton;
	}

	@Override
	@NonNull public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull public static DialogCommonLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull public static DialogCommonLayoutBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// attachToRoot stays false so the returned view is the layout root; attaching to parent,
		// when requested, is done below.
		final View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull public static DialogCommonLayoutBinding bind(@NonNull final View rootView) {
		int id;
		// On the first null lookup the block is left with id naming that view. If cancel_button is
		// missing, content and ok_button are not looked up at all.
		missingId: {
			id = R.id.cancel_button;
			final TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
			if(cancelButton == null) {break missingId;}

			id = R.id.content;
			final TextView content = ViewBindings.findChildViewById(rootView, id);
			if(content == null) {break missingId;}

			id = R.id.ok_button;
			final TextView okButton = ViewBindings.findChildViewById(rootView, id);
			if(okButton == null) {break missingId;}

			// The cast requires a LinearLayout root.
			return new DialogCommonLayoutBinding((LinearLayout)rootView, cancelButton, content, okButton);
		}
		// Reached only by a break, so id refers to a view that was not found.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
