package com.stripe.teldedor.internal.common.deviceinfo

import com.stripe.proto.model.common.COTSHardware
import com.stripe.teldedor.external.models.TerminalException

/**
 * Provides access to the [COTSHardware] of a reader.
 */
internal interface CotsHardwareProvider {

    /**
     * Get the hardware type of a reader.
     *
     * Throws a TerminalException if the hardware type cannot be provided.
     */
    @Throws(TerminalException::class)
    fun cotsHardware(): COTSHardware
}
