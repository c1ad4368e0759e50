package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.terminal.api.ActivateReaderResponse

/** Passes calls to the repository the discovered kind of reader uses; readers found here all use the API directly. */
internal class ProxyResourceRepository(private val directResourceRepository: ResourceRepository) : ResourceRepository {
    @Volatile
    private var resourceRepository: ResourceRepository = directResourceRepository

    fun setResourceRepository(config: DiscoveryConfiguration) {
        resourceRepository = when (config) {
            is DiscoveryConfiguration.BluetoothDiscoveryConfiguration,
            is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> directResourceRepository
        }
    }

    fun useDirectResourceRepository() {
        resourceRepository = directResourceRepository
    }

    override fun activateReader(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        connectionConfiguration: ConnectionConfiguration,
        onReconnectParams: (String?, String?) -> Unit
    ): ActivateReaderResponse =
        resourceRepository.activateReader(reader, readerDeviceInfo, connectionConfiguration, onReconnectParams)
}
