package com.welrirel.methods;

import com.welrirel.common.ViewHelpers;
import com.welrirel.widgets.IconButton;
import com.stripe.cots.R;
import com.stripe.teldedor.external.models.PaymentMethodType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

/**
 * Renders the list of payment methods to choose from.
 */
public final class PaymentMethodListRenderer {

  /**
   * Fills the list with the entries of all sections and sets up the cancel button.
   *
   * @param view the view binding for the screen
   * @param paymentMethodAccessories the entries to display, grouped by section
   * @param showCancelButton if false, the button gets the back icon
   * @param onClick called when the cancel button is tapped
   * @param onItemClick called when an item is tapped, provides the associated payment method type
   */
  public static final void populateList(
      @NotNull com.s.gl.PaymentMethodSelectionBinding view,
      @NotNull Map<PaymentMethodSectionItem, ? extends List<? extends PaymentMethodAccessory>> paymentMethodAccessories,
      boolean showCancelButton,
      @NotNull Function0<Unit> onClick,
      @NotNull Function1<? super PaymentMethodType, Unit> onItemClick
  ) {
    // Flattens the entries of every section into one list, in the map's iteration order. The
    // section keys themselves are not added.
    List<PaymentMethodAccessory> sections = new ArrayList<>();
    for (Map.Entry<PaymentMethodSectionItem, ? extends List<? extends PaymentMethodAccessory>> entry
        : paymentMethodAccessories.entrySet()) {
      CollectionsKt.addAll(sections, entry.getValue());
    }
    // The adapter receives a separate copy, not the list built above.
    sections = CollectionsKt.toList(sections);

    IconButton cancelButton = view.cancelButton.button;

    // The back icon and its description are applied only when showCancelButton is false.
    if (!showCancelButton) {
      cancelButton.setIcon(R.drawable.ic_button_back);
      cancelButton.setContentDescription(
          cancelButton.getContext()
              .getString(R.string.message_return_to_collect_payment_screen)
      );
    }
    ViewHelpers.bindClick(cancelButton, true, onClick);

    // A new adapter replaces any previous one each time the list is populated.
    view.listPaymentMethods.setAdapter(
        new PaymentMethodAdapter(sections, onItemClick));

    // The header is exposed to accessibility services as a heading.
    ViewHelpers.markAsHeading(view.header);
  }
}
