/*
 * Wraps a payment intent as a Confirmable, fixing its unique id once at construction from the
 * intent's online or offline id.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal class ConfirmablePaymentIntent(
    override val intent: PaymentIntent
) : Confirmable<PaymentIntent> {
    override val uniqueId = intent.requireOnlineOrOfflineId()
}
