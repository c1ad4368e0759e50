/*
 * View binding for a section header. inflate creates the header layout, and bind requires one
 * header text view under a ConstraintLayout root, throwing a NullPointerException with that id's
 * resource name when it is absent.
 */
package com.s.gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.gr.HeaderTextView;
import com.stripe.cots.R;

public final class SectionHeaderBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final HeaderTextView headerContent;

	private SectionHeaderBinding(@NonNull ConstraintLayout rootView,
			@NonNull HeaderTextView headerContent) {
		this.rootView = rootView;
		this.headerContent = headerContent;
	}

	@NonNull
	public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated without attaching, so the parent only supplies layout parameters; when
		// attachToParent is true the view is added afterwards, which needs a non-null parent.
		View root = inflater.inflate(
				R.layout.stripe_terminal_non_card_payment_method_section_header, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static SectionHeaderBinding bind(@NonNull View rootView) {
		int i = R.id.header_content;
		HeaderTextView headerContent = (HeaderTextView) ViewBindings.findChildViewById(rootView, i);
		if (headerContent != null) {
			// The root is cast to ConstraintLayout, so a different root type throws a
			// ClassCastException.
			return new SectionHeaderBinding((ConstraintLayout) rootView, headerContent);
		}
		throw new NullPointerException("Missing required view with ID: "
				.concat(rootView.getResources().getResourceName(i)));
	}

	@NonNull
	public ConstraintLayout getRootLayout() {
		return this.rootView;
	}

	@Override // androidx.viewbinding.ViewBinding
	@NonNull
	public View getRoot() {
		return getRootLayout();
	}
}
