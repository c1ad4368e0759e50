package com.stripe.stripeterminal.external.models

/** Parameters to configure how the reader collects a payment method for a setup intent. */
data class CollectSetupIntentConfiguration private constructor(

    /** @see CustomerCancellation */
    val customerCancellation: CustomerCancellation,

    /**
     * Optional mail order / telephone order configuration.
     *
     * @see MotoConfiguration
     */
    val motoConfiguration: MotoConfiguration?,

    /**
     * The reason for collecting the payment method.
     * Pass `VERIFY` if you plan to use the payment method later for customer identity
     * verification. Passing`SAVE_CARD` signals that the payment method will be used for charging.
     */
    val collectionReason: CollectionReason = CollectionReason.SAVE_CARD
) {
    /**
     * The reason for collecting the payment method.
     */
    enum class CollectionReason {

        /**
         * Save the payment method for payments.
         */
        SAVE_CARD,

        /**
         * Collect payment method to run identity verification.
         *
         * You won't be able to use this payment method to make payments.
         */
        VERIFY
    }

    /** Builder class for [CollectSetupIntentConfiguration]. */
    class Builder {
        /**
         * Null means no mail order / telephone order configuration is passed to build.
         */
        var motoConfiguration: MotoConfiguration? = null
            private set
        /**
         * Private setters force changes through the setters, which return the same builder for
         * chaining.
         */
        var customerCancellation: CustomerCancellation = CustomerCancellation.ENABLE_IF_AVAILABLE
            private set
        /**
         * This matches the constructor default, so a builder left untouched builds the same value
         * as the constructor defaults.
         */
        var collectionReason: CollectionReason = CollectionReason.SAVE_CARD
            private set

        /** Set customer cancellation. Customer cancellation is `ENABLE_IF_AVAILABLE` by default. */
        fun setCustomerCancellation(value: CustomerCancellation): Builder = apply {
            customerCancellation = value
        }

        /** @see CollectionReason */
        fun setCollectionReason(collectionReason: CollectionReason): Builder = apply {
            // The explicit this is needed because the parameter shadows the property of the same
            // name.
            this.collectionReason = collectionReason
        }

        /** @see MotoConfiguration */
        fun setMotoConfiguration(motoConfiguration: MotoConfiguration?): Builder = apply {
            // Passing null clears a configuration set earlier, since the setter takes a nullable
            // value.
            this.motoConfiguration = motoConfiguration
        }

        /** @suppress Build [CollectSetupIntentConfiguration]. */
        fun build(): CollectSetupIntentConfiguration =
            CollectSetupIntentConfiguration(
                customerCancellation = customerCancellation,
                motoConfiguration = motoConfiguration,
                collectionReason = collectionReason,
            )
    }
}
