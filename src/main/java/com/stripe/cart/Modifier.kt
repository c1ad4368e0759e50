package com.stripe.cart

import com.stripe.currency.Amount

/**
 * Modifier data type.
 */
data class Modifier(
    val description: String,
    val amount: Amount
)
