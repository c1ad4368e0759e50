package com.stripe.hardware.reactive

import com.stripe.hardware.status.ReaderInfo
import com.stripe.loggingmodels.Outcome
import kotlin.Result
import kotlin.time.TimedValue

/**
 * Receives health events about reader info requests.
 */
internal interface ReaderInfoHealthLogger {

    fun onEvent(event: Event)

    /**
     * Events logged by the ReaderInfoHealthLogger
     */
    sealed interface Event {

        /**
         * Timed result of a reader info request; outcome and duration are derived from it
         */
        data class RequestReaderInfo(
            val timedValue: TimedValue<Result<ReaderInfo>>,
        ) : Event {

            /**
             * Any failed result, whatever its exception, is logged as GenericError; only success
             * maps to Ok.
             */
            val outcome: Outcome = if (timedValue.value.isSuccess) Outcome.Ok else Outcome.GenericError
            /**
             * Truncates toward zero, so a 1.9 ms request logs as 1.
             */
            val durationMillis: Long = timedValue.duration.inWholeMilliseconds
        }
    }
}
