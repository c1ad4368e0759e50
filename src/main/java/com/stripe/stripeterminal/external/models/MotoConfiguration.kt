package com.stripe.stripeterminal.external.models

/**
 * Private constructor forces creation through Builder; skipCvc defaults to false when never set.
 */
data class MotoConfiguration private constructor(val skipCvc: Boolean) {
    /**
     * A MotoConfiguration builder used to create a MotoConfiguration instance.
     */
    class Builder {
        var skipCvc: Boolean = false
            private set

        /**
         * Returns the same Builder for chaining; later calls overwrite earlier values.
         */
        fun setSkipCvc(skipCvc: Boolean): Builder = apply { this.skipCvc = skipCvc }

        /**
         * Builds a MotoConfiguration instance from the Builder.
         * @return a MotoConfiguration instance
         */
        fun build(): MotoConfiguration {
            return MotoConfiguration(skipCvc)
        }
    }
}
