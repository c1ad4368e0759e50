/*
 * Delegates reader activation to the resource repository and passes it a callback that forwards
 * any Bluetooth and USB reconnect params it supplies to the adapter. The repository's response is
 * returned as is.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.resourcerepository.ResourceRepository
import com.stripe.terminal.api.ActivateReaderResponse

internal class DefaultActivationBackend constructor(
    private val resourceRepository: ResourceRepository,
    private val adapter: Adapter
) : ActivationBackend {
    /**
     * Any TerminalException from the repository call is not caught here and reaches the caller.
     */
    @Throws(TerminalException::class)
    override fun activateReader(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse {
        // The lambda passes its two arguments to setReconnectParams in the same order, Bluetooth
        // first and then USB. Whether and when it runs is up to the repository.
        return resourceRepository.activateReader(
            reader,
            readerDeviceInfo,
            connectionConfiguration
        ) { bluetoothReconnectParams, usbReconnectParams ->
            adapter.setReconnectParams(bluetoothReconnectParams, usbReconnectParams)
        }
    }
}
