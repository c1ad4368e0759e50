/*
 * Exposes a reader store built from the offline reader list, keeping only Android devices; a null
 * locationId keeps readers from every location.
 */
package com.stripe.offlinemode.storage

import com.stripe.offlinemode.OfflineIpReaderStore
import com.stripe.teldedor.internal.common.extensions.DeviceTypeExtensions.isAndroidDevice

internal val OfflineRepository.ipReaderStore: OfflineIpReaderStore
  get() = OfflineIpReaderStore { locationId ->
    discoverOfflineReaderList()
      .filter { it.deviceType.isAndroidDevice }
      .filter { locationId == null || locationId == it.location?.id }
  }
