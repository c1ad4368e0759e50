package com.stripe.paymentcollection.donation

/**
 * The result of a donation flow.
 */
internal sealed class DonationResult {
    /**
     * A donation amount was selected.
     *
     * @param amountLong The selected donation amount.
     */
    data class Selected(val amountLong: Long) : DonationResult()

    /** No donation was made. */
    data object Skipped : DonationResult()

    /** An error occurred during the donation flow. */
    data class Error(val exception: Exception) : DonationResult()
}
