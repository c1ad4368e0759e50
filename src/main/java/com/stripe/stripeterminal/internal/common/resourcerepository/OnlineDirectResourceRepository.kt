package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.internal.common.api.ApiClient
import com.stripe.terminal.api.ActivateReaderResponse

/** Calls the payment API directly over the network. */
internal class OnlineDirectResourceRepository(private val apiClient: ApiClient) : ResourceRepository {
    override fun activateReader(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        onReconnectParams: (String?, String?) -> Unit
    ): ActivateReaderResponse {
        val response = apiClient.activateReader(readerDeviceInfo, connectionConfiguration.locationId)
        onReconnectParams(response.bluetoothReconnectParams, response.usbReconnectParams)
        return response
    }
}
