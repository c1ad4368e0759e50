/*
 * Fills a header view binding in one pass. It resolves the label and the optional detail text
 * against the root view's context, and hands the option list and selection callback to the list
 * view. It then shows or hides the info button and finally moves accessibility focus to the
 * header.
 */
package com.melnonex.paymentmethods;

import com.s.gl.HeaderSelectionsBinding;
import com.melnonex.ui.TextResource;
import com.melnonex.ui.UiExtensions;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HeaderSelections {
   public static final void bind(@NotNull HeaderSelectionsBinding binding, @NotNull TextResource label, @Nullable SelectionHeader.Detail detail, @NotNull List<? extends PaymentMethodOption> items, boolean enabled, @NotNull Function0<Unit> onClick, @NotNull Function1<? super PaymentMethodOption, Unit> onSelected) {
      binding.headerLabel.setText(label.resolve(binding.getRootView().getContext()));
      String detailText;
      if (detail != null) {
         detailText = detail.resolve(binding.getRootView().getContext());
      } else {
         detailText = null;
      }

      // A null detail makes the view invisible (4), which keeps its space, and clears any stale
      // text; otherwise the view becomes visible (0).
      if (detailText == null) {
         binding.headerDetail.setVisibility(4);
         binding.headerDetail.setText("");
      } else {
         binding.headerDetail.setVisibility(0);
         binding.headerDetail.setText(detailText);
      }

      binding.paymentMethodList.setItems(items);
      binding.paymentMethodList.setOnSelectionCallback(onSelected);
      UiExtensions.bindClickAction(binding.readerInfo.infoButton, enabled, onClick);
      // Runs after every text and list update, so focus lands on the header once its content is
      // set.
      UiExtensions.requestAccessibilityFocus(binding.header);
   }
}
