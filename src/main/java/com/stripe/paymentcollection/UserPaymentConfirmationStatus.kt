/*
 * Models the states of a user's payment confirmation; only Completed carries data, a confirmed
 * flag for the outcome.
 */
package com.stripe.paymentcollection

sealed class UserPaymentConfirmationStatus {
    data object NotRequested : UserPaymentConfirmationStatus()
    data object Requested : UserPaymentConfirmationStatus()
    data object ApplicationSelectionRequested : UserPaymentConfirmationStatus()
    data object ChangeApplication : UserPaymentConfirmationStatus()
    data class Completed(val confirmed: Boolean) : UserPaymentConfirmationStatus()
}
