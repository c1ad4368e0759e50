package com.stripe.stripeterminal.internal.common.terminalsession.reset

import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.models.PaymentStatus

/** Logging traces for [ResetPaymentStateOperation] */
internal interface ResetPaymentStateTrace {
    /** The trace used when making the control request. */
    data object Request : ApplicationTrace("SdkRequest", "resetPaymentState")

    /** The log used with [SimpleLogger.endOperation] when control request completes. */
    @Suppress("UndocumentedPublicClass")
    data class Result(
        val skipped: Boolean,
        val old: PaymentStatus,
        val new: PaymentStatus
    ) : ApplicationTraceResult(ApplicationTraceResult.ApplicationTraceOutcome.SUCCESS)

    /**
     * Shared by startOperation and endOperation in ResetPaymentStateOperation so the start and end
     * of one reset pair up under the same ID.
     */
    companion object {
        /** The trace ID used when making the control request. */
        const val ID: String = "reset_payment_state"
    }
}
