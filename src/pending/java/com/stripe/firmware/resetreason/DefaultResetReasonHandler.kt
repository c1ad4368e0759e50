/*
 * Builds a ResetReason only when the reason, boot timestamp and device timestamp are all
 * non-empty, and returns null otherwise. When a reason is present but a timestamp is missing, it
 * logs an error first.
 */
package com.stripe.firmware.resetreason

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

class DefaultResetReasonHandler(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : ResetReasonHandler {

    override fun handleResetReason(
        resetReason: String?,
        bootTimestamp: String?,
        deviceTimestamp: String?
    ): ResetReason? {
        return if (!resetReason.isNullOrEmpty() && !bootTimestamp.isNullOrEmpty()) {
            if (!deviceTimestamp.isNullOrEmpty()) {
                ResetReason(
                    resetReason = resetReason,
                    bootTimestamp = bootTimestamp,
                    deviceTimestamp = deviceTimestamp,
                )
            } else {
                // The reason and boot timestamp are logged here so the incomplete record can still
                // be traced.
                logger.e("Reset reason $resetReason and boot timestamp $bootTimestamp found but missing device timestamp")
                null
            }
        } else {
            // A missing reason on its own is not logged, whatever the timestamps hold.
            if (!resetReason.isNullOrEmpty()) {
                logger.e("Reset reason $resetReason found but missing boot timestamp")
            }
            null
        }
    }
}
