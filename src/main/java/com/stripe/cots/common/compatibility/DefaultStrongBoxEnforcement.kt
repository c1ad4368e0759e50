/*
 * Decides whether preflight key generation must request a StrongBox-backed key, which happens only
 * on API 28 (P) or later when the manufacturer matches one fixed name, ignoring case.
 */
package com.stripe.cots.common.compatibility

import android.os.Build
import com.stripe.core.device.BuildValues
import javax.inject.Inject

class DefaultStrongBoxEnforcement @Inject constructor(
    private val buildValues: BuildValues,
) : StrongBoxEnforcement {
    override fun requiresStrongBox(): Boolean {
        val isAtLeastP = buildValues.sdkInt.isAtLeast(Build.VERSION_CODES.P)
        val isLenovo = buildValues.manufacturer.value.equals("lenovo", ignoreCase = true)
        // Both conditions must hold, so the matching manufacturer on API 27 returns false.
        return isAtLeastP && isLenovo
    }
}
