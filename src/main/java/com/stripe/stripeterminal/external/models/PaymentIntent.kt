package com.stripe.stripeterminal.external.models

/** A payment the merchant backend created; the SDK collects and confirms it. */
class PaymentIntent(
    val id: String,
    val clientSecret: String?,
    val amount: Long,
    val currency: String?,
    val status: String?
)
