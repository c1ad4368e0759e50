package com.stripe.cart

import com.stripe.currency.Amount

/**
 * Discount data type.
 */
data class Discount(
    val description: String,
    val amount: Amount
)
