package com.stripe.stripeterminal.internal.common.extensions

import com.stripe.stripeterminal.external.models.DeviceType

/** Families of readers. */
internal object DeviceTypeExtensions {
    /** Mobile (Bluetooth or USB) readers, whose software the SDK updates. */
    val DeviceType.isMposDevice: Boolean
        get() = when (this) {
            DeviceType.CHIPPER_1X, DeviceType.CHIPPER_2X, DeviceType.STRIPE_M2, DeviceType.WISECUBE,
            DeviceType.WISEPAD_3, DeviceType.WISEPAD_3S -> true
            else -> false
        }

    /** Mobile readers that hold a session with the SDK once connected. */
    val DeviceType.isShopifyDevice: Boolean
        get() = this == DeviceType.WISECUBE || this == DeviceType.WISEPAD_3S
}
