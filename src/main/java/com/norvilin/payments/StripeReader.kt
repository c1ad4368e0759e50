/*
 * Holds a reader's serial number, device type, simulation flag, location, label, battery data and
 * pending update. It converts to and from a flat list whose positions 0 to 7 follow the
 * constructor order, so toList and fromList must change together.
 */
package com.norvilin.payments

data class StripeReader (
    val serialNumber: String?,
    val deviceType: GHLReaderDeviceType,
    val simulated: Boolean,
    val locationId: String?,
    val label: String?,
    val batteryLevel: Double?,
    val batteryStatus: GHLBatteryStatus?,
    val availableUpdate: ReaderSoftwareUpdateInfo?
)
{
    /**
     * The element order here is the order in which fromList reads fields back by index.
     */
    fun toList(): List<Any?> {
        return listOf(
            serialNumber,
            deviceType,
            simulated,
            locationId,
            label,
            batteryLevel,
            batteryStatus,
            availableUpdate
        )
    }
    companion object {
        /**
         * A list shorter than eight elements, an element of another type, or a null at index 1 or
         * 2 (non-null casts) makes this throw.
         */
        @Suppress("UNCHECKED_CAST")
        fun fromList(pigeonVar_list: List<Any?>): StripeReader {
            return StripeReader(
                pigeonVar_list[0] as String?,
                pigeonVar_list[1] as GHLReaderDeviceType,
                pigeonVar_list[2] as Boolean,
                pigeonVar_list[3] as String?,
                pigeonVar_list[4] as String?,
                pigeonVar_list[5] as Double?,
                pigeonVar_list[6] as GHLBatteryStatus?,
                pigeonVar_list[7] as ReaderSoftwareUpdateInfo?
            )
        }
    }
}
