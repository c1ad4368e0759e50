package com.stripe.teldedor.external.models

import kotlinx.serialization.Serializable

/**
 * Represents details related to an Affirm payment.
 *
 * @property location The Location representing to which Location this transaction is assigned.
 * @property reader The Terminal `Reader` on which this transaction was performed.
 * @property transactionId This is the unique identifier for a financed purchase.
 */
@Serializable
data class AffirmDetails(
  val location: String? = null,
  val reader: String? = null,
  val transactionId: String? = null,
) : java.io.Serializable
