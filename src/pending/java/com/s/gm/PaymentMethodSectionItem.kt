/*
 * Parcelable list entry wrapping a payment method, which PaymentMethodAdapter shows as a section
 * header.
 */
package com.s.gm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import model.WrappedPaymentMethod

@Parcelize
internal data class PaymentMethodSectionItem(
  val paymentMethod: WrappedPaymentMethod
) : Parcelable, PaymentMethodListItem {
  override fun toString(): String {
    return "PaymentMethodSectionHeaderItem(text=$paymentMethod)"
  }
}
