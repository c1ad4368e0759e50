package com.norvilin.payments

/**
 * Configurations to pass to collect flow
 */
/**
 * @property skipTipping Configuration to handle tipping flow
 */
data class CollectConfiguration (
  val skipTipping: Boolean
)
 {
  companion object {
    /**
     * Index 0 must hold a Boolean; a missing or wrong value throws instead of defaulting.
     */
    fun fromList(pigeonVar_list: List<Any?>): CollectConfiguration {
      val skipTipping = pigeonVar_list[0] as Boolean
      return CollectConfiguration(skipTipping)
    }
  }
  fun toList(): List<Any> {
    return listOf<Any>(
      skipTipping,
    )
  }
}
