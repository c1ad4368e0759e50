/*
 * Immutable value pairing a non-card payment method type with image bytes, amount and restart
 * flag.
 */
package com.stripe.hardware.qr

import com.stripe.currency.Amount
import com.stripe.stripeterminal.external.models.PaymentMethodType
import okio.ByteString

internal data class NonCardPaymentMethodActionRequiredModel(
    val paymentMethodType: PaymentMethodType,
    val imageData: ByteString,
    val amount: Amount,
    val transactionIsRestartable: Boolean,
)
