/*
 * Declares the factory that builds create, collect, confirm, cancel and combined process
 * operations for payment intents. Implementations supply the single-step operations. The default
 * processPaymentIntentOperation chains collect and confirm into one cancelable composite. The
 * collected intent passes from the first step to the second through a shared Confirmable object.
 * The plain-intent confirm overload funnels into the Confirmable overload, so confirmation is
 * built in one place.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.payment

import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.PaymentIntentCallback
import com.stripe.stripeterminal.external.models.AllowRedisplay
import com.stripe.stripeterminal.external.models.CollectPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.ConfirmPaymentIntentConfiguration
import com.stripe.stripeterminal.external.models.CreateConfiguration
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentIntentParameters
import com.stripe.stripeterminal.internal.common.adapter.requireOnlineOrOfflineId
import com.stripe.stripeterminal.internal.common.terminalsession.CompositeOperation
import com.stripe.stripeterminal.internal.common.terminalsession.Confirmable

internal interface PaymentIntentOperationFactory {
    fun createPaymentIntentOperation(
        params: PaymentIntentParameters,
        createConfiguration: CreateConfiguration,
        callback: PaymentIntentCallback
    ): CreatePaymentIntentOperation

    /**
     * The caller's callback hears failures from collection and the final result of confirmation,
     * while a successful collect is absorbed, so the caller gets a single onSuccess.
     */
    fun processPaymentIntentOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        collectPaymentIntentConfiguration: CollectPaymentIntentConfiguration,
        confirmPaymentIntentConfiguration: ConfirmPaymentIntentConfiguration
    ): CompositeOperation.Cancelable {
        // Shared by both steps: collect writes collectedIntent and confirm reads it through
        // intent, so confirm can only proceed after collect has succeeded.
        val confirmable = object : Confirmable<PaymentIntent> {
            var collectedIntent: PaymentIntent? = null

            // Reading this before collection succeeds throws IllegalStateException rather than
            // confirming the original, uncollected intent.
            override val intent: PaymentIntent
                get() = checkNotNull(collectedIntent) {
                    "collectPaymentMethod must complete successfully before confirm can proceed"
                }

            // Derived from the collected intent, not the one passed in, so it carries the same
            // precondition.
            override val uniqueId: String
                get() = intent.requireOnlineOrOfflineId()
        }

        // Collect is listed before confirm because confirm depends on the intent that collect
        // stores.
        return CompositeOperation.Cancelable(
            name = "ProcessPaymentIntentOperation",
            operations = listOf(
                collectPaymentMethodOperation(
                    intent = intent,
                    callback = object : PaymentIntentCallback, ErrorCallback by callback {
                        // Only records the updated intent; failures reach the caller directly
                        // through the delegated ErrorCallback.
                        override fun onSuccess(paymentIntent: PaymentIntent) {
                            confirmable.collectedIntent = paymentIntent
                        }
                    },
                    config = collectPaymentIntentConfiguration,
                    allowRedisplay = collectPaymentIntentConfiguration.allowRedisplay
                ),
                confirmPaymentIntentOperation(
                    confirmableIntent = confirmable,
                    callback = callback,
                    config = confirmPaymentIntentConfiguration
                )
            )
        )
    }

    fun collectPaymentMethodOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: CollectPaymentIntentConfiguration,
        allowRedisplay: AllowRedisplay?
    ): CollectPaymentMethodOperation

    fun confirmPaymentIntentOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback,
        config: ConfirmPaymentIntentConfiguration
    ): ConfirmPaymentIntentOperation {
        // Wraps the plain intent so both overloads share one implementation.
        return confirmPaymentIntentOperation(intent.asConfirmable(), callback, config)
    }

    fun confirmPaymentIntentOperation(
        confirmableIntent: Confirmable<PaymentIntent>,
        callback: PaymentIntentCallback,
        config: ConfirmPaymentIntentConfiguration
    ): ConfirmPaymentIntentOperation

    fun cancelPaymentIntentOperation(
        intent: PaymentIntent,
        callback: PaymentIntentCallback
    ): CancelPaymentIntentOperation
}
