package com.norvilin.payments.stripe

import com.norvilin.payments.GHLBatteryStatus
import com.norvilin.payments.GHLDisconnectReason
import com.norvilin.payments.GHLReaderDeviceType
import com.norvilin.payments.ReaderSoftwareUpdateInfo
import com.norvilin.payments.StripeReader
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate

/** The SDK's reader as the channel carries it. */
fun Reader.toConnectedReader(): StripeReader = StripeReader(
    serialNumber = serialNumber,
    deviceType = GHLReaderDeviceType.values().firstOrNull { it.name == deviceType.name } ?: GHLReaderDeviceType.UNKNOWN,
    simulated = isSimulated,
    locationId = location?.id,
    label = label,
    batteryLevel = batteryLevel?.toDouble(),
    batteryStatus = GHLBatteryStatus.valueOf(batteryStatus.name),
    availableUpdate = availableUpdate?.toFlutterSoftwareUpdate()
)

/** The SDK's disconnect reason as the channel carries it; reasons the channel lacks travel as UNKNOWN. */
fun DisconnectReason.toFlutterDisconnectReason(): GHLDisconnectReason =
    GHLDisconnectReason.values().firstOrNull { it.name == name } ?: GHLDisconnectReason.UNKNOWN

/** The SDK's software update as the channel carries it. */
fun ReaderSoftwareUpdate.toFlutterSoftwareUpdate(): ReaderSoftwareUpdateInfo =
    ReaderSoftwareUpdateInfo(version, durationEstimate.toString())
