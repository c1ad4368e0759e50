/*
 * Binds the payment method selection layout, whose root is a constraint layout, to typed fields.
 * These are the included cancel button, the header text view, an inner content layout and the
 * recycler view that lists payment methods. bind looks the children up in a fixed order and stops
 * at the first missing one, throwing with that id's resource name; otherwise it builds the binding
 * through the private constructor. getRoot exposes the root for the ViewBinding contract.
 */
package com.s.gl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.stripe.cots.R;

public final class PaymentMethodSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ButtonBinding cancelButton;

  @NonNull
  public final com.s.gr.HeaderTextView header;

  @NonNull
  public final ConstraintLayout layoutContent;

  /**
   * List of payment methods to display.
   */
  @NonNull
  public final RecyclerView listPaymentMethods;

  private PaymentMethodSelectionBinding(@NonNull ConstraintLayout rootView, @NonNull ButtonBinding cancelButton,
      @NonNull com.s.gr.HeaderTextView header, @NonNull ConstraintLayout layoutContent,
      @NonNull RecyclerView listPaymentMethods) {
    this.rootLayout = rootView;
    this.cancelButton = cancelButton;
    this.header = header;
    this.layoutContent = layoutContent;
    this.listPaymentMethods = listPaymentMethods;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static PaymentMethodSelectionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // A break leaves the block with id still holding the failed lookup's id, which the lines after
    // the block turn into the message.
    missingId: {
      id = R.id.cancel_button_include;
      View cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      // The included view gets its own binding, so callers reach the button inside it through
      // cancelButton.
      ButtonBinding binding_cancelButton = ButtonBinding.bind(cancelButton);

      // The header field is bound from the header_pay_with id, so the field name and the layout id
      // differ.
      id = R.id.header_pay_with;
      com.s.gr.HeaderTextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.list_payment_methods;
      RecyclerView listPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (listPaymentMethods == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // rather than the missing-view exception.
      return new PaymentMethodSelectionBinding((ConstraintLayout) rootView, binding_cancelButton, header,
          layoutContent, listPaymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
