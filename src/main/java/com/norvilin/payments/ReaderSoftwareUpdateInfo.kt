/*
 * Describes an available reader software update and converts it to and from a two-element list of
 * strings for the codec.
 */
package com.norvilin.payments

data class ReaderSoftwareUpdateInfo(
  val deviceSoftwareVersion: String,
  val durationEstimate: String,
) {
  fun toList(): List<Any?> {
    return listOf(
      deviceSoftwareVersion,
      durationEstimate,
    )
  }

  companion object {
    /**
     * Both entries are required, and a null or non-string element makes the cast throw.
     */
    fun fromList(pigeonVar_list: List<Any>): ReaderSoftwareUpdateInfo {
      val deviceSoftwareVersion = pigeonVar_list[0] as String
      val durationEstimate = pigeonVar_list[1] as String
      return ReaderSoftwareUpdateInfo(deviceSoftwareVersion, durationEstimate)
    }
  }
}
