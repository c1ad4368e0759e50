/*
 * Carries the donation amount to listeners as a user interaction event.
 */
package com.stripe.paymentcollection

import com.stripe.currency.Amount

data class DonationCollectionEvent(
    val amount: Amount,
) : UserInteractionEvent()
