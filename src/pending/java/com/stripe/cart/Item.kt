/*
 * One cart line holding a quantity, a description, an amount, and its modifiers and discounts.
 */
package com.stripe.cart

import com.stripe.currency.Amount

/**
 * Item data type.
 */
data class Item(
    val quantity: Int,
    @MerchantData
    val description: String,
    val amount: Amount,
    val modifiers: List<Modifier>,
    val discounts: List<Discount>
) {
    override fun toString(): String {
        // Writes a fixed string in place of the description, so a printed item never shows it.
        return "Item(quantity=$quantity, description=\u2588\u2588, amount=$amount, modifiers=$modifiers, discounts=$discounts)"
    }
}
