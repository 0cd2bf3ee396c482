/*
 * Binds the views of the common one-button dialog layout. inflate builds the tree and passes its
 * root to bind, which looks up two required text views by ID and holds them with the root; a
 * missing view makes bind throw with its resource name.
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

/** View binding for {@code R.layout.dialog_common_one_layout}. */
public final class DialogCommonOneLayoutBinding implements ViewBinding {

	@NonNull private final LinearLayout rootView;

	@NonNull public final TextView content;

	@NonNull public final TextView okButton;

	private DialogCommonOneLayoutBinding(@NonNull final LinearLayout rootView, @NonNull final TextView content,
			@NonNull final TextView okButton) {
		this.rootView = rootView;
		this.content = content;
		this.okButton = okButton;
	}

	@Override
	@NonNull public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull public static DialogCommonOneLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull public static DialogCommonOneLayoutBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup parent, final boolean attachToParent) {
		// attachToRoot is always false so the result is the layout root; attaching to parent is
		// done below only when requested.
		final View root = inflater.inflate(R.layout.dialog_common_one_layout, parent, false);
		if(attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull public static DialogCommonOneLayoutBinding bind(@NonNull final View rootView) {
		int id;
		// A null lookup breaks out with id naming that view. If content is missing, ok_button is
		// never looked up.
		missingId: {
			id = R.id.content;
			final TextView content = ViewBindings.findChildViewById(rootView, id);
			if(content == null) {break missingId;}

			id = R.id.ok_button;
			final TextView okButton = ViewBindings.findChildViewById(rootView, id);
			if(okButton == null) {break missingId;}

			// The cast requires a LinearLayout root.
			return new DialogCommonOneLayoutBinding((LinearLayout)rootView, content, okButton);
		}
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
