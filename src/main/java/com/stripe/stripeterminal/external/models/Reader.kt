package com.stripe.stripeterminal.external.models

/** A card reader, as discovered and once connected. */
class Reader(
    val deviceType: DeviceType,
    rawSerialNumber: String? = null,
    val id: String? = null,
    val label: String? = null,
    val isSimulated: Boolean = false,
    val location: Location? = null,
    val batteryLevel: Float? = null,
    val isCharging: Boolean? = null,
    val softwareVersion: String? = null,
    var availableUpdate: ReaderSoftwareUpdate? = null
) {
    val serialNumber: String? = rawSerialNumber

    /** The battery level in bands, UNKNOWN when the reader reports none. */
    val batteryStatus: BatteryStatus
        get() = when {
            batteryLevel == null -> BatteryStatus.UNKNOWN
            batteryLevel < 0.05f -> BatteryStatus.CRITICAL
            batteryLevel < 0.2f -> BatteryStatus.LOW
            else -> BatteryStatus.NOMINAL
        }

    /** The same reader with the fields activation and pairing fill in. */
    fun copy(
        id: String? = this.id,
        label: String? = this.label,
        location: Location? = this.location,
        batteryLevel: Float? = this.batteryLevel,
        availableUpdate: ReaderSoftwareUpdate? = this.availableUpdate
    ): Reader = Reader(
        deviceType, serialNumber, id, label, isSimulated, location, batteryLevel, isCharging, softwareVersion,
        availableUpdate
    )
}
