/*
 * Decides from the discovery configuration whether remote resources should be used.
 */
package com.stripe.stripeterminal.internal.common.resourcerepository

import com.stripe.stripeterminal.external.models.DiscoveryConfiguration

internal val DiscoveryConfiguration.useRemoteResourceRepository: Boolean
    get() {
        // For example, a simulated internet configuration gives false; unlisted configuration
        // types also give false.
        return when (this) {
            is DiscoveryConfiguration.AppsOnDevicesDiscoveryConfiguration -> true
            is DiscoveryConfiguration.InternetDiscoveryConfiguration -> !isSimulated
            else -> false
        }
    }
