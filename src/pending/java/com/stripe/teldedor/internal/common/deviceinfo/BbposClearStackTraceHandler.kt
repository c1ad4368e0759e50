/*
 * Implements stack-trace clearing for BBPOS hardware by passing the crash identifier to the device
 * controller wrapper.
 */
package com.stripe.teldedor.internal.common.deviceinfo

import com.stripe.core.bbpos.hardware.api.DeviceControllerWrapper
import com.stripe.firmware.stacktrace.ClearStackTraceHandler

/** A [ClearStackTraceHandler] for BBPOS devices. */
internal class BbposClearStackTraceHandler(
    private val deviceInfoWrapper: DeviceControllerWrapper
) : ClearStackTraceHandler {
    /**
     * The hex crash identifier is forwarded unchanged, with no parsing or checks.
     */
    override fun clearStackTrace(crashIdHex: String) {
        deviceInfoWrapper.clearStackTrace(crashIdHex)
    }
}
