package com.welrirel.methods;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.welrirel.common.ViewHelpers;
import com.welrirel.widgets.IconButton;
import com.stripe.cots.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Renders the screen that shows the details of a payment method.
 */
public final class PaymentMethodDetailsRenderer {

  /**
   * Populates the details screen: texts, tint, icon, screenshot and the back button.
   *
   * @param view the view binding for the screen
   * @param paymentMethod the label shown as the title
   * @param paymentMethodAssets the tint, header text and icon for the screen
   * @param paymentCollectionScreenshot the encoded image to display
   * @param showBackButton if false, the button gets the back icon and a restart description
   * @param onBackClick called when the button was clicked.
   */
  public static final void populateDetails(
      @NotNull com.welrirel.databinding.PaymentMethodDetailsBinding view,
      @NotNull labels.Label paymentMethod,
      @NotNull PaymentAssets paymentMethodAssets,
      @NotNull byte[] paymentCollectionScreenshot,
      boolean showBackButton,
      @NotNull Function0<Unit> onBackClick
  ) {
    IconButton backButton = view.cancelButton.button;

    // The back icon and restart description are applied only when showBackButton is false.
    // Otherwise the button keeps what its layout defines.
    if (!showBackButton) {
      backButton.setIcon(R.drawable.ic_button_back);
      backButton.setContentDescription(
          backButton.getContext().getString(R.string.message_restart_transaction)
      );
    }
    // The click handler is bound in both cases, whichever icon is shown.
    ViewHelpers.bindClick(backButton, true, onBackClick);

    view.titleText.setText(
        paymentMethod.resolve(view.getRootLayout().getContext())
    );

    view.subtitleText.setText(
        labels.DetailsSubtitle.INSTANCE
            .resolve(view.getRootLayout().getContext())
    );

    // One tint colours the card and is also described in words, so the colour is not conveyed by
    // sight alone.
    ColorStateList iconTint = paymentMethodAssets.getTint(view.getRootLayout().getContext());
    view.qrCard.setBackgroundTintList(iconTint);
    view.qrCard.setContentDescription(ColorDescriptions.describe(iconTint));

    view.qrHeaderLabel.setText(paymentMethodAssets.getHeaderText(view.getRootLayout().getContext()));

    try {
      // Visibility is set before the icon is fetched. If getIcon throws, the view stays visible
      // with no new image.
      view.iconImage.setVisibility(View.VISIBLE);
      view.iconImage.setImageIcon(
          paymentMethodAssets.getIcon(view.getRootLayout().getContext())
      );
    } catch (Throwable ignored) { /* Failures are ignored; the screen is shown without the icon. */ }

    try {
      // decodeByteArray returns null for data it cannot decode, so an empty or corrupt array
      // clears the image instead of throwing.
      Bitmap bitmap = BitmapFactory.decodeByteArray(
          paymentCollectionScreenshot, 0, paymentCollectionScreenshot.length
      );
      view.qrImage.setClipToOutline(true);
      view.qrImage.setImageBitmap(bitmap);
    } catch (Throwable ignored) { /* Failures are ignored; the screen is shown without the picture. */ }

    // Marks the label as a heading so accessibility services can navigate to it.
    ViewHelpers.markAsHeading(view.qrHeaderLabel);
  }
}
