/*
 * Fetches reader info once as a suspending Result, timing the call with a health timer and logging
 * any failure. The listener's info and exception streams are merged into one stream that either
 * yields a ReaderInfo or errors, and the controller's request goes through the helper.
 * FETCH_TIMEOUT caps the whole wait, and either outcome closes the timer.
 */
package com.stripe.core.hardware.reactive

import com.stripe.core.hardware.ReaderInfoController
import com.stripe.core.hardware.reactive.status.ReactiveReaderStatusListener
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.status.ReaderInfo
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.jvmcore.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.loggingmodels.Outcome
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withTimeout

class DefaultReaderInfoHandler(
    private val io: Scheduler,
    private val readerInfoController: ReaderInfoController,
    private val readerStatusListener: ReactiveReaderStatusListener,
    healthLoggerBuilder: HealthLoggerBuilder,
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : ReaderInfoHandler {

    /**
     * Health events from this logger are stored in the bbpos domain's reader scope, as set by the
     * two builder lambdas.
     */
    private val healthLogger =
        healthLoggerBuilder
            .DomainedBuilder(BbposDomain::class.java, BbposDomain.Builder::class.java) { domain -> bbpos = domain }
            .ScopedBuilder(ReaderScope::class.java, ReaderScope.Builder::class.java) { scope -> reader_ = scope }
            .build()

    override suspend fun fetchReaderInfo(): Result<ReaderInfo> {
        // The timer records into the request_reader_info event and is closed once on each path, in
        // onFailure or onSuccess below.
        val timer = healthLogger.startTimer { event ->
            request_reader_info = event
        }
        return runCatching {
            // A timeout throws a cancellation exception that runCatching turns into a failed
            // Result, so a silent reader fails after three seconds.
            withTimeout(FETCH_TIMEOUT) {
                val infoObservable = readerStatusListener.readerInfoObservable
                val errorObservable = readerStatusListener.readerExceptionObservable

                // Emit the first reader info, or fail with the first reader exception
                RxJavaHelper.awaitFirstWithBlock(
                    Observable.merge(infoObservable, errorObservable)
                        .flatMap {
                            // An emission that is neither type throws, which fails the merged
                            // stream just as a reader exception would.
                            when (it) {
                                is ReaderInfo -> Observable.just(it)
                                is ReaderException -> Observable.error(it)
                                else -> error(
                                    "Observable emitted unexpected type: ${
                                    it::class
                                    }"
                                )
                            }
                        },
                    io
                ) {
                    // The request is handed to the helper as its block instead of being called
                    // here, so the helper decides when it runs relative to its subscription.
                    readerInfoController.requestReaderInfo()
                }
            }
        }.onFailure {
            // Every failure, including a timeout or an unexpected emission, is recorded as
            // GenericError.
            healthLogger.endTimer(timer, Outcome.GenericError)
            logger.e("Failed to fetch reader info", it)
        }.onSuccess {
            healthLogger.endTimer(timer)
        }
    }

    companion object {
        val FETCH_TIMEOUT = 3.toDuration(DurationUnit.SECONDS)
    }
}
