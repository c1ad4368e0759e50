/*
 * Asks the UI to show NFC card collection, optionally with a cancel button.
 */
package com.stripe.paymentcollection

data class PresentNfcCollectionEvent(
    val showCancelButton: Boolean
) : UserInteractionEvent()
