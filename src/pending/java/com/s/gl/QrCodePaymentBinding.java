/*
 * View binding for a QR code payment screen. bind looks up ten children under a ConstraintLayout
 * root in a fixed order and wraps the included cancel button with its own ButtonBinding. It throws
 * a NullPointerException naming the first id it cannot find.
 */
package com.s.gl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.s.gr.HeaderTextView;
import com.melnonex.widget.SecondaryButton;
import com.stripe.cots.R;

public final class QrCodePaymentBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final SecondaryButton editTipButton;

	@NonNull
	public final ButtonBinding cancelButton;

	@NonNull
	public final LinearLayout details;

	@NonNull
	public final ImageView qrIcon;

	@NonNull
	public final ImageView qrImage;

	@NonNull
	public final CardView qrCard;

	@NonNull
	public final ConstraintLayout qrContent;

	@NonNull
	public final HeaderTextView amountHeader;

	@NonNull
	public final HeaderTextView qrHeaderLabel;

	@NonNull
	public final HeaderTextView scanPrompt;

	/**
	 * Parameter order differs from field order: root, amount header, edit tip button, cancel
	 * button, details, QR label, QR icon, QR image, QR card, QR content, scan prompt. Three text
	 * views, two image views and two constraint layouts share types, so swapping two of them in a
	 * call still compiles but wires the wrong views.
	 */
	private QrCodePaymentBinding(@NonNull ConstraintLayout constraintLayout,
			@NonNull HeaderTextView headerTextView,
			@NonNull SecondaryButton terminal,
			@NonNull ButtonBinding buttonBinding,
			@NonNull LinearLayout linearLayout,
			@NonNull HeaderTextView headerTextView2,
			@NonNull ImageView imageView,
			@NonNull ImageView imageView2,
			@NonNull CardView cardView,
			@NonNull ConstraintLayout constraintLayout2,
			@NonNull HeaderTextView headerTextView3) {
		this.rootView = constraintLayout;
		this.amountHeader = headerTextView;
		this.editTipButton = terminal;
		this.cancelButton = buttonBinding;
		this.details = linearLayout;
		this.qrHeaderLabel = headerTextView2;
		this.qrIcon = imageView;
		this.qrImage = imageView2;
		this.qrCard = cardView;
		this.qrContent = constraintLayout2;
		this.scanPrompt = headerTextView3;
	}

	@NonNull
	public static QrCodePaymentBinding bind(@NonNull View rootView) {
		int i = R.id.amount_header;
		HeaderTextView amountHeader = (HeaderTextView) ViewBindings.findChildViewById(rootView, i);
		if (amountHeader != null) {
			i = R.id.button_edit_tip;
			SecondaryButton editTipButton = (SecondaryButton) ViewBindings.findChildViewById(rootView, i);
			if (editTipButton != null) {
				// The cancel button is an included layout: the view found is passed to
				// ButtonBinding.bind, which casts it to a ThemedButton, so a wrong root type there
				// throws a ClassCastException instead of the missing-id error.
				i = R.id.cancel_button_include;
				View cancelButtonView = ViewBindings.findChildViewById(rootView, i);
				if (cancelButtonView != null) {
					ButtonBinding cancelButton = ButtonBinding.bind(cancelButtonView);
					i = R.id.details;
					LinearLayout details = (LinearLayout) ViewBindings.findChildViewById(rootView,
							i);
					if (details != null) {
						i = R.id.header_qr_code_label;
						HeaderTextView qrHeaderLabel = (HeaderTextView) ViewBindings
								.findChildViewById(rootView, i);
						if (qrHeaderLabel != null) {
							// image_qr_code_icon and image_view_qr_code are both ImageView
							// lookups; the first feeds qrIcon and the second feeds qrImage.
							i = R.id.image_qr_code_icon;
							ImageView qrIcon = (ImageView) ViewBindings.findChildViewById(rootView,
									i);
							if (qrIcon != null) {
								i = R.id.image_view_qr_code;
								ImageView qrImage = (ImageView) ViewBindings
										.findChildViewById(rootView, i);
								if (qrImage != null) {
									i = R.id.layout_qr_code;
									CardView qrCard = (CardView) ViewBindings.findChildViewById(
											rootView,
											i);
									if (qrCard != null) {
										i = R.id.layout_qr_code_content;
										ConstraintLayout qrContent = (ConstraintLayout) ViewBindings
												.findChildViewById(rootView, i);
										if (qrContent != null) {
											i = R.id.scan_prompt;
											HeaderTextView scanPrompt = (HeaderTextView) ViewBindings
													.findChildViewById(rootView, i);
											if (scanPrompt != null) {
												// Reached only when all ten lookups succeed. For
												// example, if scan_prompt alone is absent, the nine
												// earlier views are found and discarded, and the
												// exception names scan_prompt.
												return new QrCodePaymentBinding((ConstraintLayout) rootView,
														amountHeader, editTipButton,
														cancelButton,
														details, qrHeaderLabel, qrIcon, qrImage, qrCard, qrContent,
														scanPrompt);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// getResourceName turns i into its package-qualified name, so the message gives the
		// readable id rather than a number.
		throw new NullPointerException("Missing required view with ID: "
				.concat(rootView.getResources().getResourceName(i)));
	}

	@NonNull
	public ConstraintLayout getRootView() {
		return this.rootView;
	}

	@Override // androidx.viewbinding.ViewBinding
	@NonNull
	public View getRoot() {
		return getRootView();
	}
}
