/*
 * Assembles the external Reader model from a hardware ReaderInfo snapshot plus the identity,
 * location and network details that the snapshot does not hold. withReaderInfo is the only entry
 * point: hardware fields come from readerInfo, everything else from its arguments, and each call
 * returns a new Reader without keeping any state.
 */
package com.stripe.stripeterminal.internal.common.makers

import com.stripe.hardware.status.ReaderInfo
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.ExpandableLocation
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.LocationStatus
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.ReaderConnection

object KmpReaderMaker {
    /**
     * Only readerInfo and deviceType are required; locationStatus defaults to UNKNOWN, isSimulated
     * to false and every other argument to null. A caller that omits id, label or location
     * therefore gets a Reader with those fields null, not values carried over from an earlier
     * Reader.
     */
    fun withReaderInfo(
        readerInfo: ReaderInfo,

        deviceType: DeviceType,

        connection: ReaderConnection? = null,

        locationStatus: LocationStatus = LocationStatus.UNKNOWN,
        location: Location? = null,
        locationRaw: ExpandableLocation? = null,
        id: String? = null,
        networkStatus: Reader.NetworkStatus? = null,

        rawSerialNumber: String? = null, // When set, used instead of the serial reported by readerInfo
        label: String? = null,
        deviceSwVersion: String? = null,
        baseUrl: String? = null,
        ipAddress: String? = null,
        livemode: Boolean? = null,
        isSimulated: Boolean = false
    ): Reader {
        // Apart from the serial, the battery, charging, version and key profile or keyset fields
        // cannot be set through arguments; they always mirror readerInfo, so the Reader reflects
        // exactly the snapshot passed in.
        return Reader(
            batteryLevel = readerInfo.batteryLevel,
            configVersion = readerInfo.configVersion,
            deviceSettingVersion = readerInfo.deviceSettingVersion,
            firmwareVersion = readerInfo.firmwareVersion,
            hardwareVersion = readerInfo.hardwareVersion,
            pinKeyProfileId = readerInfo.pinKeyProfileId,
            macKeyProfileId = readerInfo.macKeyProfileId,
            trackKeyProfileId = readerInfo.trackKeyProfileId,
            emvKeyProfileId = readerInfo.emvKeyProfileId,
            pinKeysetId = readerInfo.pinKeysetId,
            macKeysetId = readerInfo.macKeysetId,
            trackKeysetId = readerInfo.trackKeysetId,
            emvKeysetId = readerInfo.emvKeysetId,
            rawSerialNumber = rawSerialNumber ?: readerInfo.serial,
            isDebug = readerInfo.isDebug,
            rawReaderData = readerInfo.rawReaderData,
            isCharging = readerInfo.isCharging,
            isDevKit = readerInfo.isDevKit,
            firmwareId = readerInfo.firmwareId,
            coinCellBatteryVoltage = readerInfo.coinCellBatteryVoltage,
            isUsbConnected = readerInfo.isUsbConnected,
            deviceType = deviceType,
            locationRaw = locationRaw,
            locationStatus = locationStatus,
            id = id,
            isSimulated = isSimulated,
            networkStatus = networkStatus,
            label = label,
            deviceSwVersion = deviceSwVersion,
            baseUrl = baseUrl,
            ipAddress = ipAddress,
            livemode = livemode,
            connection = connection,
            location = location
        )
    }
}
