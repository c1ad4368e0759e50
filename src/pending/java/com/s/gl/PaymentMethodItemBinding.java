/*
 * View binding for one payment method row. inflate creates the row layout, and bind looks up six
 * required children under a LinearLayout root in a fixed order, failing with the resource name of
 * the first one missing.
 */
package com.s.gl;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.gr.ColorBarView;
import com.s.gr.HeaderTextView;
import com.melnonex.widget.ThemedButton;
import com.stripe.cots.R;

public final class PaymentMethodItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final HeaderTextView description;

	@NonNull
	public final ThemedButton selectButton;

	@NonNull
	public final FrameLayout imageContainer;

	@NonNull
	public final HeaderTextView paymentMethodName;

	@NonNull
	public final ImageView image;

	@NonNull
	public final ColorBarView divider;

	private PaymentMethodItemBinding(@NonNull LinearLayout rootView, @NonNull HeaderTextView description,
			@NonNull ThemedButton selectButton, @NonNull FrameLayout imageContainer,
			@NonNull HeaderTextView paymentMethodName, @NonNull ImageView image,
			@NonNull ColorBarView divider) {
		this.rootView = rootView;
		this.description = description;
		this.selectButton = selectButton;
		this.imageContainer = imageContainer;
		this.paymentMethodName = paymentMethodName;
		this.image = image;
		this.divider = divider;
	}

	@NonNull
	public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The layout is inflated with attach set to false, so the parent only supplies layout
		// parameters; adding the view to the parent happens separately below.
		View root = inflater.inflate(R.layout.stripe_terminal_non_card_payment_method_item_layout,
				parent, false);
		// With attachToParent true the parent must be non-null, since addView is called on it
		// directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static PaymentMethodItemBinding bind(@NonNull View rootView) {
		// Each lookup stores its id in i before searching. If, for example, container_image is
		// absent, i still holds R.id.container_image when the chain falls through, so the message
		// reports that name and the later ids are never checked.
		int i = R.id.body_payment_method_description;
		HeaderTextView description = (HeaderTextView) ViewBindings.findChildViewById(rootView, i);
		if (description != null) {
			i = R.id.button_select;
			ThemedButton selectButton = (ThemedButton) ViewBindings.findChildViewById(rootView, i);
			if (selectButton != null) {
				i = R.id.container_image;
				FrameLayout imageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView,
						i);
				if (imageContainer != null) {
					i = R.id.header_payment_method_name;
					HeaderTextView paymentMethodName = (HeaderTextView) ViewBindings
							.findChildViewById(rootView, i);
					if (paymentMethodName != null) {
						i = R.id.image_payment_method;
						ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, i);
						if (image != null) {
							i = R.id.stripe_terminal_divider;
							ColorBarView divider = (ColorBarView) ViewBindings
									.findChildViewById(rootView, i);
							if (divider != null) {
								// Reached only when all six lookups succeed; the root must be a
								// LinearLayout or the cast fails.
								return new PaymentMethodItemBinding((LinearLayout) rootView, description,
										selectButton, imageContainer, paymentMethodName, image,
										divider);
							}
						}
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: "
				.concat(rootView.getResources().getResourceName(i)));
	}

	/**
	 * Exposes the typed root; getRoot returns the same view as a plain View.
	 */
	@NonNull
	public LinearLayout getRootLayout() {
		return this.rootView;
	}

	@Override // androidx.viewbinding.ViewBinding
	@NonNull
	public View getRoot() {
		return getRootLayout();
	}
}
