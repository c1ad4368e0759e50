package com.stripe.stripeterminal.external.models

/** Options of a payment collection. */
class CollectConfiguration private constructor(val skipTipping: Boolean) {
    class Builder {
        private var skipTipping = false

        fun skipTipping(skipTipping: Boolean): Builder = apply { this.skipTipping = skipTipping }

        fun build(): CollectConfiguration = CollectConfiguration(skipTipping)
    }
}
