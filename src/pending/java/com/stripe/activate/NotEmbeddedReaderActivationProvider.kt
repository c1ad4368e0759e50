/*
 * Ignores the connection configuration and always returns the shared
 * ReaderActivationInfo.NotEmbedded object.
 */
package com.stripe.activate

import com.stripe.teldedor.external.models.ConnectionConfiguration

data object NotEmbeddedReaderActivationProvider: ReaderActivationInfoProvider {
    override fun getInfo(
        connectionConfiguration: ConnectionConfiguration
    ): ReaderActivationInfo {
        return ReaderActivationInfo.NotEmbedded
    }
}
