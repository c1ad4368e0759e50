package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.tipping.TippingState
import com.stripe.teldedor.external.models.PaymentMethodType

/** End result of a non card payment method flow */
data class NonCardPaymentMethodConfirmationResult(
    val paymentMethodType: PaymentMethodType,
    val tipResult: TippingState.EndState,
    val donationResult: DonationState.EndState
) : PaymentCollectionResult()
