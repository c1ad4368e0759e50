package com.stripe.core.bbpos.mappers

/** The last device info the reader returned (serial number, battery, firmware), by key. */
class DeviceInfoCache {
    @Volatile
    var deviceInfo: Map<String, String> = emptyMap()

    val serialNumber: String?
        get() = deviceInfo["serialNumber"]

    /** The battery level from 0 to 1, when the reader reports one. */
    val batteryLevel: Float?
        get() = deviceInfo["batteryPercentage"]?.toFloatOrNull()?.div(100f)

    val isCharging: Boolean
        get() = deviceInfo["isCharging"].toBoolean()

    val firmwareVersion: String?
        get() = deviceInfo["firmwareVersion"]
}
