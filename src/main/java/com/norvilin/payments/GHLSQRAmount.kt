/*
 * Pairs an amount with its currency and converts both to and from a list, with the amount at index
 * 0 and the currency at 1.
 */
package com.norvilin.payments

data class GHLSQRAmount (
  val amount: Long,
  val currency: GHLSQRCurrency
) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): GHLSQRAmount {
      val amount = pigeonVar_list[0] as Long
      val currency = pigeonVar_list[1] as GHLSQRCurrency
      return GHLSQRAmount(amount, currency)
    }
  }
  fun toList(): List<Any> {
    return listOf<Any>(
      amount,
      currency,
    )
  }
}
