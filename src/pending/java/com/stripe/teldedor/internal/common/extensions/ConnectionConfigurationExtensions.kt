package com.stripe.teldedor.internal.common.extensions

import com.stripe.teldedor.external.models.ConnectionConfiguration

/**
 * True if the [ConnectionConfiguration] represents settings that require processing before a
 * session is ready to be connected to.
 */
@get:JvmSynthetic
val ConnectionConfiguration.requiresProcessingBeforeConnect
  get() = isExternalUsbChannelConfiguration()
