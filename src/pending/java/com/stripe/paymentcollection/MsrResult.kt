/*
 * Carries the end result of a magnetic-stripe read, together with the tipping and donation end
 * states, as one PaymentCollectionResult.
 */
package com.stripe.paymentcollection

import com.stripe.hardware.magstripe.MagStripePaymentCollectionAuthority
import com.stripe.hardware.magstripe.MagStripeReadSuccess
import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.tipping.TippingState

/**
 * As a data class, equality compares all four fields.
 */
data class MsrResult(
    val magStripeReadSuccess: MagStripeReadSuccess,
    val collectionAuthority: MagStripePaymentCollectionAuthority,
    val tipResult: TippingState.EndState,
    val donationResult: DonationState.EndState
) : PaymentCollectionResult()
