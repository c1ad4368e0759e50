package com.stripe.paymentcollection

import com.stripe.currency.Amount

/**
 * Lowercased currency enum name, so a USD amount gives "usd".
 */
val Amount.currencyCode: String
    get() = currency.name.lowercase()
