/*
 * Carries an error code and an optional debug message, converted to and from a two-item list in
 * that order.
 */
package com.norvilin.payments

data class GHLSQRException (
  val code: String,
  val debugMessage: String? = null
) {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): GHLSQRException {
      val code = pigeonVar_list[0] as String
      val debugMessage = pigeonVar_list[1] as String?
      return GHLSQRException(code, debugMessage)
    }
  }
  fun toList(): List<Any?> {
    return listOf(
      code,
      debugMessage,
    )
  }
}
