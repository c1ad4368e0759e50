/*
 * Pairs USB product and vendor IDs with a terminal device type, so that a USB channel matches an
 * entry only when both IDs and the requested type all agree.
 */
package com.stripe.teldedor.internal.common.usb

import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

internal enum class ExternalChannelUsbDeviceFilter(
    private val productId: Int,
    private val vendorId: Int,
    private val deviceType: DeviceType,
) {
    /**
     * Several entries share IDs, so only the device type tells them apart; 257/5538 with
     * `WISEPAD_3` matches `WISEPAD_3` alone.
     */
    CHIPPER_1X(22352, 11369, DeviceType.CHIPPER_1X),
    CHIPPER_2X(22352, 11369, DeviceType.CHIPPER_2X),
    WISECUBE(257, 5538, DeviceType.WISECUBE),
    WISEPAD_3(257, 5538, DeviceType.WISEPAD_3),
    WISEPAD_3S(257, 5538, DeviceType.WISEPAD_3S),
    ;

    fun matches(
        connection: ExternalUsbChannel,
        deviceType: DeviceType,
    ) = matches(connection.productId, connection.vendorId, deviceType)

    /**
     * Unqualified `deviceType` is the enum property, because the parameter is named
     * `usbDeviceType`.
     */
    private fun matches(
        productId: Int,
        vendorId: Int,
        usbDeviceType: DeviceType,
    ) = productId == this.productId &&
        vendorId == this.vendorId &&
        deviceType == usbDeviceType
}
