/*
 * Requests a fresh cell-info update from the TelephonyManager and returns the first cell the
 * device is registered on or served by, or null. The callback-based request becomes a suspending
 * call, capped at half of SIGNAL_INTERVAL.
 */
package com.stripe.core.connectivity.cellular

import android.os.Build
import android.telephony.CellInfo
import android.telephony.TelephonyManager
import com.stripe.core.connectivity.SIGNAL_INTERVAL
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume

internal class DefaultCellInfoFetcher(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val telephonyManager: TelephonyManager,
) : CellInfoFetcher {

    override suspend fun fetchCellInfo(): CellInfo? {
        // If no callback arrives within SIGNAL_INTERVAL / 2, the wait is cancelled and null is
        // returned, the same result as finding no matching cell.
        return withTimeoutOrNull(SIGNAL_INTERVAL / 2) {
            suspendCancellableCoroutine { continuation ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // This request exists only from API 29 (Q), and its callback runs on the
                    // injected dispatcher's executor.
                    telephonyManager.requestCellInfoUpdate(
                        coroutineDispatcher.asExecutor(),
                        object : TelephonyManager.CellInfoCallback() {
                            override fun onCellInfo(cellInfos: List<CellInfo>) {
                                // First cell that is registered or currently serving the device
                                continuation.resume(
                                    cellInfos.firstOrNull {
                                        // A cell matches if it is registered or primary or
                                        // secondary serving, and an empty list yields null.
                                        it.isRegistered ||
                                            it.cellConnectionStatus == CellInfo.CONNECTION_PRIMARY_SERVING ||
                                            it.cellConnectionStatus == CellInfo.CONNECTION_SECONDARY_SERVING
                                    }
                                )
                            }
                        },
                    )
                } else {
                    // Below API 29 no request is made and null is returned at once.
                    continuation.resume(value = null)
                }
            }
        }
    }
}
