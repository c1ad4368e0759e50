/*
 * Models how a payment may be taken: the single CardPayment object, or a NonCardPayment wrapping a
 * payment method type that must not be a card type.
 */
package com.stripe.stripeterminal.external.models

sealed interface PaymentOption {

    object CardPayment : PaymentOption

    class NonCardPayment(val type: PaymentMethodType) : PaymentOption {

        init {
            require(type.isNonCardPaymentMethod()) {
                "Card payment types ($type) should use PaymentOption.CardPayment, not " +
                    "NonCardPayment"
            }
        }

        /**
         * Equality and hashing depend only on type, so two NonCardPayment instances with the same
         * type are equal, and an object of any other class never is.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as NonCardPayment
            return type == other.type
        }

        override fun hashCode(): Int = type.hashCode()

        override fun toString(): String = "NonCardPayment(type=$type)"
    }
}
