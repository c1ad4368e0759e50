package com.stripe.transaction

/** The payment the reader collected, kept until it is confirmed; its id keeps a retried confirm from charging twice. */
class CollectiblePayment(val paymentIntentId: String, val idempotencyKey: String)
