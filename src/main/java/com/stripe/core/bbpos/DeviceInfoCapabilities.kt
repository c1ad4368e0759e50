/*
 * Feature switches for reporting firmware stack traces and firmware reset reasons.
 */
package com.stripe.core.bbpos

interface DeviceInfoCapabilities {
    fun firmwareStackTracesEnabled(): Boolean
    fun firmwareResetReasonEnabled(): Boolean
}
