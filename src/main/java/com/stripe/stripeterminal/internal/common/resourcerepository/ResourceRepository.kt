package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.terminal.api.ActivateReaderResponse

/** The API resources the operations use. */
internal interface ResourceRepository {
    /** Registers the reader; onReconnectParams receives what reconnecting it later needs. */
    @Throws(TerminalException::class)
    fun activateReader(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        onReconnectParams: (String?, String?) -> Unit
    ): ActivateReaderResponse
}
