/*
 * Rejects every request for the COTS hardware type by throwing a TerminalException with
 * UNSUPPORTED_OPERATION, so callers never receive a value.
 */
package com.stripe.teldedor.internal.common.deviceinfo

import com.stripe.proto.model.common.COTSHardware
import com.stripe.teldedor.external.models.TerminalErrorCode
import com.stripe.teldedor.external.models.TerminalException

internal class UnsupportedCotsHardwareProvider : CotsHardwareProvider {

    @Throws(TerminalException::class)
    override fun cotsHardware(): COTSHardware {
        // Thrown on each call, since the function has no path that returns.
        throw TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "This operation is not supported on this device",
        )
    }
}
