package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.stripeterminal.external.models.DisconnectReason

/** Why the vendor controller lost the reader, as the SDK says it. */
internal fun BBDeviceController.DisconnectReason.toDisconnectReasonProto(): DisconnectReason = when (this) {
    BBDeviceController.DisconnectReason.REQUESTED -> DisconnectReason.DISCONNECT_REQUESTED
    BBDeviceController.DisconnectReason.LINK_LOSS -> DisconnectReason.BLUETOOTH_SIGNAL_LOST
    BBDeviceController.DisconnectReason.POWER_OFF -> DisconnectReason.POWERED_OFF
    BBDeviceController.DisconnectReason.LOW_BATTERY -> DisconnectReason.CRITICALLY_LOW_BATTERY
    BBDeviceController.DisconnectReason.UNKNOWN -> DisconnectReason.UNKNOWN
}
