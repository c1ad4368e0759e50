package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.PaymentOption

/**
 * Callback object for reporting the selected payment method.
 */
interface PaymentMethodSelectionCallback {
    /**
     * @param paymentOption The [PaymentOption] selected by the merchant code.
     */
    fun onSuccess(paymentOption: PaymentOption)

    /**
     * @param exception The exception that triggered the error.
     */
    fun onFailure(exception: Exception)
}
