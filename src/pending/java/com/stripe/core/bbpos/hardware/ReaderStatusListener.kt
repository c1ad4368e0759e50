package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.Reader
import com.stripe.hardware.status.ConnectFailureCause
import com.stripe.hardware.status.DisconnectCause
import com.stripe.hardware.status.ReaderBatteryStatus
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import com.stripe.hardware.status.RebootCause
import com.stripe.teldedor.external.models.ExternalUsbChannel

/**
 * Interface for reporting about [Reader]s and their lifecycle changes
 */
interface ReaderStatusListener {
    /**
     * Handle the initialization of a session
     */
    fun handleSessionInitialized()

    /**
     * Handle a [ReaderException] thrown during session initialization
     */
    fun handleSessionException(e: ReaderException)

    /**
     * Handle the discovery of [Reader]s during scanning
     */
    fun handleReaderDiscovery(readers: Set<Reader>)

    /**
     * Handle a failed attempt to connect to a reader
     */
    fun handleReaderConnectFailure(cause: ConnectFailureCause = ConnectFailureCause.UNKNOWN)

    /**
     * Handle the successful connection of a [Reader]
     */
    fun handleReaderConnect(reader: Reader)

    /**
     * Handle the disconnection of a [Reader]
     */
    fun handleReaderDisconnect(cause: DisconnectCause = DisconnectCause.UNKNOWN)

    /**
     * Handle the attempted reboot of a reader
     */
    fun handleReaderRebootAttempt(success: Boolean, cause: RebootCause)

    /**
     * Handle information about a [Reader]'s device
     */
    fun handleDeviceInfo(info: ReaderInfo)

    /**
     * Handle a low battery status on a [Reader]
     */
    fun handleLowBattery(batteryStatus: ReaderBatteryStatus)

    /**
     * Handle an event record from the reader, given as a TLV string.
     */
    fun handleEventRecord(tlv: String)

    /**
     * Handle the result of attempting to erase the reader's event log.
     */
    fun handleEraseEventRecord(success: Boolean)

    /**
     * Handle the reader reporting that it is busy
     */
    fun handleDeviceBusy()

    /**
     * Handle a [ReaderException] thrown at any point in the reader's lifecycle after initialization.
     */
    fun handleReaderException(e: ReaderException)

    /**
     * Handle a disconnection caused by a USB channel.
     */
    fun handleExternalChannelReaderDisconnect(reason: ExternalUsbChannel.DisconnectReason)
}
