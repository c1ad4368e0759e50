package com.stripe.core.bbpos

import com.stripe.bbpos.bbdevice.SCPExternalUsbChannelInterface
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

/** Wraps the app's USB channel as the vendor controller's channel. */
interface BbposExternalUsbChannelFactory {
    fun create(externalUsbChannel: ExternalUsbChannel): SCPExternalUsbChannelInterface
}
