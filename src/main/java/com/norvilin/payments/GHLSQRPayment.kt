/*
 * Holds a payment record and converts it to and from the positional list used by the message
 * codec, with fields in declaration order.
 */
package com.norvilin.payments

data class GHLSQRPayment(
  val id: String?,
  val locationID: String?,
  val orderID: String?,
  val referenceID: String?,
  val amountMoney: GHLSQRAmount,
  val createdAt: Long,
  val updatedAt: Long
) {
  fun toList(): List<Any?> {
    return listOf(
      id,
      locationID,
      orderID,
      referenceID,
      amountMoney,
      createdAt,
      updatedAt
    )
  }

  companion object {
    fun fromList(pigeonVar_list: List<Any>): GHLSQRPayment {
      val id = pigeonVar_list[0] as String?
      val locationId = pigeonVar_list[1] as String?
      val orderId = pigeonVar_list[2] as String?
      val referenceId = pigeonVar_list[3] as String?
      val amountMoney = pigeonVar_list[4] as GHLSQRAmount
      // Indexes 4 to 6 use non-null casts, so a missing amount or timestamp makes fromList throw
      // instead of returning a partial record.
      val createdAt = pigeonVar_list[5] as Long
      val updatedAt = pigeonVar_list[6] as Long
      return GHLSQRPayment(id, locationId, orderId, referenceId, amountMoney, createdAt, updatedAt)
    }
  }
}
