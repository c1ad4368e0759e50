package com.stripe.stripeterminal.external.models

/** Refund-specific configuration parameters. */
data class CollectRefundConfiguration private constructor(

    /** @see CustomerCancellation */
    val customerCancellation: CustomerCancellation

) {

    /** Builder class for CollectRefundConfiguration. */
    class Builder {

        /**
         * The private setter leaves setCustomerCancellation as the only way to change this, so
         * every change goes through the chained builder call.
         */
        var customerCancellation: CustomerCancellation = CustomerCancellation.ENABLE_IF_AVAILABLE
            private set

        /** Set customer cancellation. Customer cancellation is `ENABLE_IF_AVAILABLE` by default. */
        fun setCustomerCancellation(value: CustomerCancellation): Builder {
            customerCancellation = value
            return this
        }

        /** Build [CollectRefundConfiguration]. */
        fun build(): CollectRefundConfiguration =
            CollectRefundConfiguration(
                customerCancellation = customerCancellation
            )
    }

    /** Convert [CollectRefundConfiguration] to a [Builder]. */
    fun toBuilder(): Builder {
        // A fresh builder starting from the defaults, with the one field copied over, gives a
        // configuration equal to this one when built.
        return Builder()
            .setCustomerCancellation(customerCancellation)
    }
}
