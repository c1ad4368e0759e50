package com.stripe.core.connectivity.cellular

import android.telephony.CellInfo

/**
 * Implementations return null when no cell information can be obtained.
 */
interface CellInfoFetcher {
    /**
     * Return the current [CellInfo] if available.
     */
    suspend fun fetchCellInfo(): CellInfo?
}
