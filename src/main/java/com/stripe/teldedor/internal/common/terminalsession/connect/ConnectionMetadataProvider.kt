/*
 * Maps a connection configuration to its auto-reconnect and activation flags through the single
 * method that implementations supply.
 */
package com.stripe.teldedor.internal.common.terminalsession.connect

import com.stripe.stripeterminal.external.models.ConnectionConfiguration

internal interface ConnectionMetadataProvider {
    fun getMetadataFromConfig(configuration: ConnectionConfiguration): ConnectionMetadata
}
