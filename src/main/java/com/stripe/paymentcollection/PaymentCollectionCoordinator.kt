package com.stripe.paymentcollection

import com.stripe.currency.Amount

/**
 * Lowercased currency code, so a USD amount gives "usd".
 */
val Amount.currencyCode: String
    get() = currency.lowercase()
