package com.stripe.stripeterminal.external.models

/** Options of a payment collection. */
class CollectPaymentIntentConfiguration private constructor(
    val skipTipping: Boolean,
    val allowRedisplay: AllowRedisplay?
) {
    class Builder {
        private var skipTipping = false
        private var allowRedisplay: AllowRedisplay? = null

        fun skipTipping(skipTipping: Boolean): Builder = apply { this.skipTipping = skipTipping }

        fun setAllowRedisplay(allowRedisplay: AllowRedisplay?): Builder = apply { this.allowRedisplay = allowRedisplay }

        fun build(): CollectPaymentIntentConfiguration = CollectPaymentIntentConfiguration(skipTipping, allowRedisplay)
    }
}
