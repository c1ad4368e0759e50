package com.stripe.core.bbpos

/** What the connected reader's device info says it can do. */
class DeviceInfoCapabilities {
    @Volatile
    var supportsBatteryInfo: Boolean = true
}
