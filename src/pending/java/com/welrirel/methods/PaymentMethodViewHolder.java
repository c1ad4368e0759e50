/*
 * Fills one payment method row from an entry: an optional background tint with a color
 * description, the icon, a resolved title and an optional description line. Texts and the tint are
 * resolved against the row root's context. Taps on the inner item button are forwarded as a click
 * on the row root, so the root's click handling serves both.
 */
package com.welrirel.methods;

import android.content.res.ColorStateList;
import android.view.View;

import com.welrirel.common.TextSource;

import org.jetbrains.annotations.NotNull;

final class PaymentMethodViewHolder extends BaseViewHolder {
  @NotNull
  private final com.welrirel.databinding.PaymentMethodItemBinding binding;

  public final void bind(@NotNull final PaymentMethodAccessory paymentMethodAccessories) {
    /* Tint the icon background only when the entry provides a tint */
    ColorStateList containerTint = paymentMethodAccessories.getTint(
        binding.getRootLayout().getContext()
    );
    // With a null tint nothing is changed, so the container keeps its earlier tint and
    // description.
    if (containerTint != null) {
      binding.iconContainer.setBackgroundTintList(containerTint);
      binding.iconContainer.setContentDescription(
          ColorDescriptions.describe(containerTint)
      );
    }

    binding.image.setImageIcon(paymentMethodAccessories.getIcon(
        binding.getRootLayout().getContext()));

    binding.titleText.setText(
        paymentMethodAccessories.getLabel()
            .resolve(binding.getRootLayout().getContext())
    );

    // The description line is taken from getIconSource, not from the label.
    TextSource descriptionSource = paymentMethodAccessories.getIconSource();

    // The description is shown when a source is present and hidden otherwise.
    if (descriptionSource != null) {
      binding.descriptionText.setVisibility(View.VISIBLE);
      binding.descriptionText.setText(
          descriptionSource.resolve(binding.getRootLayout().getContext())
      );
    } else {
      // GONE rather than INVISIBLE, so the hidden description takes no space in the row.
      binding.descriptionText.setVisibility(View.GONE);
    }

    // A new listener is set on each bind, replacing the one from the row's previous entry.
    binding.itemButton.setOnClickListener(view -> performRootClick(this, view));
  }

  private static final void performRootClick(PaymentMethodViewHolder holder, View view) {
    holder.binding.getRootLayout().performClick();
  }

  public PaymentMethodViewHolder(@NotNull com.welrirel.databinding.PaymentMethodItemBinding binding) {
    super(binding.getRootLayout(), null);
    this.binding = binding;
  }
}
