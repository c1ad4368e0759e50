package com.stripe.stripeterminal.internal.common.terminalsession.activate

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.terminal.api.ActivateReaderResponse

/**
 * Abstraction layer on top of [ActivationBackend] that is responsible for handling activation.
 */
internal interface TerminalSessionReaderActivator {
    /**
     * Activates the reader by sending the activation request to the backend. The reader still needs to pair.
     *
     * @param reader The reader to activate.
     * @param readerDeviceInfo Metadata about the current reader.
     * @param connectionConfiguration Tells us where the reader is coming from.
     * @return The response from the backend after activating again in the background.
     */
    @Throws(TerminalException::class)
    fun activateReader(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse

    /**
     * Activates the reader by sending the activation request to the backend. The reader still needs to pair.
     *
     * @param reader The reader to activate.
     * @param connectionConfiguration Tells us where the reader is coming from.
     * @return The response from the backend after activating again in the background.
     */
    @Throws(TerminalException::class)
    fun activateReaderAndProcessActivation(
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse

    /**
     * Update or cache the results from activating a reader again in the background.
     *
     * @param reader The reader used to call [activateReader].
     * @param readerDeviceInfo Metadata about the current reader.
     * @param connectionConfiguration Tells us where the reader is coming from.
     * @param response The results from [activateReader].
     */
    @Throws(TerminalException::class)
    fun processActivateReaderResponse(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        response: ActivateReaderResponse
    ): ActivateReaderResponse
}
