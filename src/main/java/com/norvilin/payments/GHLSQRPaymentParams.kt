/*
 * Carries the inputs for creating a payment and round-trips them through the codec as a
 * six-element list in constructor order.
 */
package com.norvilin.payments

data class GHLSQRPaymentParams(
  val idempotencyKey: String,
  val referenceId: String,
  val amount: GHLSQRAmount,
  val customerId: String,
  val note: String?,
  val additionalPaymentMethods: GHLSQRAdditionalPaymentMethods,
) {
  fun toList(): List<Any?> {
    return listOf(
      idempotencyKey,
      referenceId,
      amount,
      customerId,
      note,
      additionalPaymentMethods,
    )
  }

  companion object {
    fun fromList(pigeonVar_list: List<Any>): GHLSQRPaymentParams {
      // Only note may be null. Every other index uses a non-null cast and throws if its element is
      // null or has another type. The amount and method elements arrive already decoded through
      // the codec's own tags.
      val idempotencyKey = pigeonVar_list[0] as String
      val referenceId = pigeonVar_list[1] as String
      val amount = pigeonVar_list[2] as GHLSQRAmount
      val customerId = pigeonVar_list[3] as String
      val note = pigeonVar_list[4] as String?
      val additionalPaymentMethods = pigeonVar_list[5] as GHLSQRAdditionalPaymentMethods
      return GHLSQRPaymentParams(
        idempotencyKey,
        referenceId,
        amount,
        customerId,
        note,
        additionalPaymentMethods,
      )
    }
  }
}
