/*
 * Error details with an optional message and code, sent through the codec as a two-element list
 * and rebuilt in that order.
 */
package com.norvilin.payments

data class GHLTerminalException(
  val message: String?,
  val code: String?
) {
  fun toList(): List<Any?> {
    return listOf(
      message,
      code
    )
  }

  companion object {
    fun fromList(pigeonVar_list: List<Any>): GHLTerminalException {
      val message = pigeonVar_list[0] as String?
      val code = pigeonVar_list[1] as String?
      return GHLTerminalException(message, code)
    }
  }
}
