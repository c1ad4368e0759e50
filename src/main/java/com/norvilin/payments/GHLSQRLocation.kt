/*
 * Describes a location by id, name, mcc and currency, converted to and from a four-item list in
 * that order; fromList throws if a slot holds the wrong type.
 */
package com.norvilin.payments

data class GHLSQRLocation (
  val id: String,
  val name: String,
  val mcc: String,
  val currency: GHLSQRCurrency
) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): GHLSQRLocation {
      val id = pigeonVar_list[0] as String
      val name = pigeonVar_list[1] as String
      val mcc = pigeonVar_list[2] as String
      val currency = pigeonVar_list[3] as GHLSQRCurrency
      return GHLSQRLocation(id, name, mcc, currency)
    }
  }
  fun toList(): List<Any> {
    return listOf<Any>(
      id,
      name,
      mcc,
      currency,
    )
  }
}
