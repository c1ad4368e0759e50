/*
 * Holds discovery settings and converts them to and from a positional list: index 0 is the
 * discovery method, 1 the simulated flag and 2 the optional location id.
 */
package com.norvilin.payments

data class DiscoverConfig (
  val discoveryMethod: DiscoveryMethod,
  val simulated: Boolean,
  val locationId: String? = null
)
 {
  companion object {
    fun fromList(pigeonVar_list: List<Any?>): DiscoverConfig {
      val discoveryMethod = pigeonVar_list[0] as DiscoveryMethod
      val simulated = pigeonVar_list[1] as Boolean
      val locationId = pigeonVar_list[2] as String?
      return DiscoverConfig(discoveryMethod, simulated, locationId)
    }
  }
  fun toList(): List<Any?> {
    return listOf<Any?>(
      discoveryMethod,
      simulated,
      locationId,
    )
  }
  /**
   * Compares all three properties in turn; null or any other type is never equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other is DiscoverConfig) {
      if (discoveryMethod != other.discoveryMethod) {
        return false
      }
      if (simulated != other.simulated) {
        return false
      }
      if (locationId != other.locationId) {
        return false
      }
      return true
    }
    return false
  }
}
