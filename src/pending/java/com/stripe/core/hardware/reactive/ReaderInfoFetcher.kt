/*
 * Suspending contract for retrieving ReaderInfo that reports failure through Result.
 */
package com.stripe.core.hardware.reactive

import com.stripe.hardware.status.ReaderInfo

interface ReaderInfoFetcher {
    suspend fun fetchReaderInfo(): Result<ReaderInfo>
}
