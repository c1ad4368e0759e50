/*
 * A single shared automation event instance that carries no data.
 */
package com.stripe.paymentcollection

data object SkipDonationEvent : AutomationEvent()
