package com.stripe.stripeterminal.external.models

/** What a payment intent created from the SDK charges. */
class PaymentIntentParameters(val amount: Long, val currency: String)
