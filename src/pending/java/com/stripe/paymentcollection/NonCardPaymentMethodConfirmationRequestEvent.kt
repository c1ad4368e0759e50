/*
 * Network event asking to confirm a non-card payment method, carrying the tipping and donation end
 * states along with the method type.
 */
package com.stripe.paymentcollection

import com.stripe.paymentcollection.donation.DonationState
import com.stripe.paymentcollection.tipping.TippingState
import com.stripe.teldedor.external.models.PaymentMethodType

data class NonCardPaymentMethodConfirmationRequestEvent(
    val paymentMethodType: PaymentMethodType,
    val tipResult: TippingState.EndState,
    val donationResult: DonationState.EndState
) : NetworkEvent()
