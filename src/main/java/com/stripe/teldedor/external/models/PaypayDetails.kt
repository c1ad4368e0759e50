/*
 * Carries two optional strings, reader and location, each defaulting to null.
 */
package com.stripe.teldedor.external.models

import kotlinx.serialization.Serializable

/**
 * Works with both kotlinx.serialization and java.io.Serializable.
 */
@Serializable
public data class PaypayDetails(
  public val reader: String? = null,
  public val location: String? = null
) : java.io.Serializable
