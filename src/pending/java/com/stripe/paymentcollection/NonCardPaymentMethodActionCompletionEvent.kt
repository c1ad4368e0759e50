/*
 * Network event reporting whether a non-card payment method's transaction was approved.
 */
package com.stripe.paymentcollection

data class NonCardPaymentMethodActionCompletionEvent(val transactionApproved: Boolean) :
    NetworkEvent()
