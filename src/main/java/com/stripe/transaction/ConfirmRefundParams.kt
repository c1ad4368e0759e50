/*
 * Bundles the options for confirming a refund, including an optional account id.
 */
package com.stripe.transaction

data class ConfirmRefundParams(
    val reverseTransfer: Boolean,
    val refundApplicationFee: Boolean,
    val reason: String,
    val metadata: Map<String, String>,
    val stripeAccountId: String?
)
