/*
 * Immutable wrapper holding an ordered list of payment method types.
 */
package com.stripe.hardware.qr

import com.stripe.stripeterminal.external.models.PaymentMethodType

internal data class NonCardPaymentMethodSelectionModel(
    val paymentMethodTypes: List<PaymentMethodType>,
)
