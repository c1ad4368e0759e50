/*
 * Supplies DeviceInfo for the currently active reader, looking it up afresh on every property
 * read.
 */
package com.stripe.stripeterminal

import com.stripe.hardware.DeviceInfoProvider
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.deviceinfo.ReaderDeviceInfoFactory

internal class SdkDeviceInfoProvider(
    private val terminalStatusManager: TerminalStatusManager,
    private val readerDeviceInfoFactory: ReaderDeviceInfoFactory
) : DeviceInfoProvider {
    override val deviceInfo: DeviceInfo
        get() {
            val activeReader = terminalStatusManager.getActiveReader()

            // With no active reader, a default-constructed DeviceInfo() is returned, so callers
            // are never handed null.
            return (activeReader?.let { readerDeviceInfoFactory.create(it) }) ?: DeviceInfo()
        }
}
