/*
 * Extension that wraps a payment intent in a ConfirmablePaymentIntent; the JVM class name for this
 * file is set explicitly for Java callers.
 */
@file:JvmName("ConfirmablePaymentIntentKt")

package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal fun PaymentIntent.asConfirmable(): Confirmable<PaymentIntent> {
    return ConfirmablePaymentIntent(this)
}
