/*
 * Binds an already inflated header-and-selections layout to typed fields: the amount and header
 * text views, the included cancel button, the container and the payment method list. The static
 * bind method looks up each child by id in a fixed order, wraps the included button view through
 * ButtonBinding.bind, and passes everything to the private constructor. getRoot returns the root
 * frame layout for the ViewBinding contract. The lookup stops at the first absent id and throws an
 * exception that names it.
 */
package com.s.gl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

public final class HeaderSelectionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final com.s.gr.HeaderTextView amount;

  @NonNull
  public final ButtonBinding cancelButton;

  @NonNull
  public final com.s.gr.HeaderTextView header;

  @NonNull
  public final LinearLayout headerAmountContainer;

  @NonNull
  public final com.melnonex.paymentmethods.PaymentMethodList selections;

  private HeaderSelectionsBinding(@NonNull FrameLayout rootView,
      @NonNull com.s.gr.HeaderTextView amount, @NonNull ButtonBinding cancelButton,
      @NonNull com.s.gr.HeaderTextView header, @NonNull LinearLayout headerAmountContainer,
      @NonNull com.melnonex.paymentmethods.PaymentMethodList selections) {
    this.rootLayout = rootView;
    this.amount = amount;
    this.cancelButton = cancelButton;
    this.header = header;
    this.headerAmountContainer = headerAmountContainer;
    this.selections = selections;
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static HeaderSelectionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below, so only a full
    // set of views reaches the return.
    missingId: {
      id = R.id.amount;
      com.s.gr.HeaderTextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.cancel_button_include;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // The include's root gets its own binding, so callers reach the button inside it through
      // cancelButton.
      ButtonBinding binding_cancelButton = ButtonBinding.bind(cancelButton);

      id = R.id.header;
      com.s.gr.HeaderTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_amount_container;
      LinearLayout headerAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerAmountContainer == null) {
        break missingId;
      }

      id = R.id.selections;
      com.melnonex.paymentmethods.PaymentMethodList selections = ViewBindings.findChildViewById(rootView, id);
      if (selections == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new HeaderSelectionsBinding((FrameLayout) rootView, amount, binding_cancelButton,
          header, headerAmountContainer, selections);
    }
    // getResourceName turns the last stored id into its full package:type/entry name. For example,
    // when selections is absent, the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
