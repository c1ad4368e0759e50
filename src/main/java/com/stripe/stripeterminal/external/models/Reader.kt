package com.stripe.stripeterminal.external.models

/**
 * A card reader, as discovered and once connected: the SDK keeps the reader the app connected up to date (what
 * activation registered, the battery as the reader reports it).
 */
class Reader(
    val deviceType: DeviceType,
    rawSerialNumber: String? = null,
    var id: String? = null,
    var label: String? = null,
    val isSimulated: Boolean = false,
    var location: Location? = null,
    var batteryLevel: Float? = null,
    var isCharging: Boolean? = null,
    var softwareVersion: String? = null,
    var availableUpdate: ReaderSoftwareUpdate? = null
) {
    val serialNumber: String? = rawSerialNumber

    /** The battery level in bands, UNKNOWN when the reader reports none. */
    val batteryStatus: BatteryStatus
        get() = batteryLevel.let { level ->
            when {
                level == null -> BatteryStatus.UNKNOWN
                level < 0.05f -> BatteryStatus.CRITICAL
                level < 0.2f -> BatteryStatus.LOW
                else -> BatteryStatus.NOMINAL
            }
        }
}
