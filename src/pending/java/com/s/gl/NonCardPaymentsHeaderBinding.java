/*
 * View binding for a header layout. bind looks up a header text view and an icon under a
 * ThemedLinearLayout root, and fails with the missing view's resource name when either is absent.
 */
package com.s.gl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.gr.HeaderTextView;
import com.melnonex.widget.ThemedImageView;
import com.melnonex.widget.ThemedLinearLayout;
import com.stripe.cots.R;

public final class NonCardPaymentsHeaderBinding implements ViewBinding {
	@NonNull
	private final ThemedLinearLayout rootView;

	@NonNull
	public final HeaderTextView header;

	@NonNull
	public final ThemedImageView icon;

	@NonNull
	public final ThemedLinearLayout terminal;

	@NonNull
	public ThemedLinearLayout getRootView() {
		return this.rootView;
	}

	/**
	 * The first parameter becomes the root and the last becomes the field named terminal; bind
	 * passes the root for both, so rootView and terminal are the same layout.
	 */
	private NonCardPaymentsHeaderBinding(@NonNull ThemedLinearLayout terminal,
			@NonNull HeaderTextView header, @NonNull ThemedImageView icon,
			@NonNull ThemedLinearLayout linearLayout) {
		this.rootView = terminal;
		this.header = header;
		this.icon = icon;
		this.terminal = linearLayout;
	}

	@NonNull
	public static NonCardPaymentsHeaderBinding bind(@NonNull View rootView) {
		// i always holds the id currently being looked up, so the exception after the checks names
		// the first one not found, for example the icon id when only the header exists.
		int i = R.id.header_non_card_payments;
		HeaderTextView header = (HeaderTextView) ViewBindings.findChildViewById(rootView, i);
		if (header != null) {
			i = R.id.icon_non_card_payments;
			ThemedImageView icon = (ThemedImageView) ViewBindings.findChildViewById(rootView, i);
			if (icon != null) {
				ThemedLinearLayout terminal = (ThemedLinearLayout) rootView;
				return new NonCardPaymentsHeaderBinding(terminal, header, icon,
						terminal);
			}
		}
		throw new NullPointerException("Missing required view with ID: "
				.concat(rootView.getResources().getResourceName(i)));
	}

	@Override // androidx.viewbinding.ViewBinding
	@NonNull
	public View getRoot() {
		return getRootView();
	}
}
