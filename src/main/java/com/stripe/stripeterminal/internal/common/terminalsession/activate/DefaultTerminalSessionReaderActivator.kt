package com.stripe.stripeterminal.internal.common.terminalsession.activate

import android.os.Build
import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Location
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.terminal.api.ActivateReaderResponse
import com.stripe.terminal.tokenrepositories.SessionTokenRepository

/** Activates through the backend and keeps the result: the session token and the reader as registered. */
internal class DefaultTerminalSessionReaderActivator(
    private val activationBackend: ActivationBackend,
    private val sessionTokenRepository: SessionTokenRepository,
    private val statusManager: TerminalStatusManager
) : TerminalSessionReaderActivator {
    override fun activateReader(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse = activationBackend.activateReader(reader, readerDeviceInfo, connectionConfiguration)

    override fun activateReaderAndProcessActivation(
        reader: Reader,
        connectionConfiguration: ConnectionConfiguration
    ): ActivateReaderResponse {
        val deviceInfo = DeviceInfo(
            deviceType = reader.deviceType.name,
            serialNumber = reader.serialNumber,
            simulated = reader.isSimulated,
            hostModel = Build.MODEL.orEmpty(),
            hostOsVersion = Build.VERSION.RELEASE.orEmpty()
        )
        val response = activateReader(reader, deviceInfo, connectionConfiguration)
        return processActivateReaderResponse(reader, deviceInfo, connectionConfiguration, response)
    }

    override fun processActivateReaderResponse(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        response: ActivateReaderResponse
    ): ActivateReaderResponse {
        sessionTokenRepository.setStripeSessionToken(response.sessionToken)
        // The reader the app holds learns what was registered.
        reader.id = response.readerId
        reader.label = response.label
        reader.location = response.locationId?.let { Location(it) }
        statusManager.readerActivated(reader)
        return response
    }
}
