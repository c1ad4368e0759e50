/*
 * Holds an optional donation amount, serializable by both kotlinx.serialization and Java.
 */
package com.stripe.stripeterminal.external.models

import kotlinx.serialization.Serializable

@Serializable
data class Donation(val amount: Long? = null) : java.io.Serializable
