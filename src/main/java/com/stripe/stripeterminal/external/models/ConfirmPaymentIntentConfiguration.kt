package com.stripe.stripeterminal.external.models

import com.stripe.stripeterminal.external.Surcharging

/**
 * Configuration for confirm payment intent operation.
 *
 * @property returnUrl The URL your customer will be redirected to after they complete the payment.
 *   This can be your own URL scheme or a universal link which redirects to a native app.
 * @property surcharge [SurchargeConfiguration] for to use when confirming a [PaymentIntent].
 */
data class ConfirmPaymentIntentConfiguration private constructor(
    val returnUrl: String? = null,
    @Surcharging val surcharge: SurchargeConfiguration? = null
) {

    /** Builder class for [ConfirmPaymentIntentConfiguration]. */
    class Builder {
        var returnUrl: String? = null
            private set
        /**
         * The property and its setter both carry the opt-in marker, so reading or setting a
         * surcharge needs the same opt-in as the model field.
         */
        @Surcharging
        var surcharge: SurchargeConfiguration? = null
            private set

        /**
         * Null is accepted and leaves no return URL in the built configuration.
         */
        fun setReturnUrl(value: String?): Builder = apply { returnUrl = value }

        @Surcharging
        fun setSurcharge(value: SurchargeConfiguration?): Builder = apply { surcharge = value }

        /**
         * Both fields may be null; build never checks or rejects them.
         */
        fun build(): ConfirmPaymentIntentConfiguration =
            ConfirmPaymentIntentConfiguration(
                returnUrl = returnUrl,
                surcharge = surcharge,
            )
    }
}
