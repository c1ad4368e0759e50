/*
 * Fetches a reader's info on demand: it merges the status listener's info and exception streams,
 * has the controller request info, and waits for the first item. A reader info means success and a
 * reader exception means failure, and any throw, including the timeout, becomes a failed Result.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.reactive.ReaderInfoFetcher
import com.stripe.core.hardware.reactive.RxJavaHelper
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeout

class DefaultReaderInfoFetcher(
    private val io: Scheduler,
    private val readerInfoController: ReaderInfoController,
    private val readerStatusListener: ReactiveReaderStatusListener
) : ReaderInfoFetcher {
    override suspend fun fetchReaderInfo(): Result<ReaderInfo> {
        return runCatching {
            // Bounds the whole wait by FETCH_TIMEOUT (3 s); on expiry withTimeout throws, which
            // runCatching turns into a failure.
            withTimeout(FETCH_TIMEOUT) {
                // Emits the first reader info, or fails with the first reader exception
                val readerInfoOrException = Observable.merge(
                    readerStatusListener.readerInfoObservable,
                    readerStatusListener.readerExceptionObservable
                )
                    .flatMap {
                        // Turns exceptions into stream errors so the first exception ends the
                        // wait; any other type fails with IllegalStateException.
                        when (it) {
                            is ReaderInfo -> Observable.just(it)
                            is ReaderException -> Observable.error(it)
                            else -> error("Observable emitted unexpected type: ${it::class}")
                        }
                    }
                // The request goes to the helper as a block rather than being made beforehand, so
                // the helper decides when it runs relative to the wait.
                RxJavaHelper.awaitFirstWithBlock(readerInfoOrException, io) {
                    readerInfoController.requestReaderInfo()
                }
            }
        }
    }

    companion object {
        val FETCH_TIMEOUT: Duration = 3.toDuration(DurationUnit.SECONDS)
    }
}
