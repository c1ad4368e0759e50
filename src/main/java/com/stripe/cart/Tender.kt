package com.stripe.cart

import com.stripe.currency.Amount

/**
 * Tender data type.
 */
data class Tender(
    val description: String,
    val amount: Amount
)
