package com.stripe.stripeterminal.external.models

/** What a refund returns: the charge and the amount. */
class RefundParameters(val chargeId: String, val amount: Long, val currency: String)
