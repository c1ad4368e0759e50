/*
 * Fetches extended logging data and then processes it as the command's response TLV. When M is
 * false, connect() processes at once with no TLV. Otherwise it starts a 30-second timeout and a
 * fetch. Whichever finishes first claims the shared responded flag, and the other does nothing. A
 * timeout terminates the session with TIMEOUT and a processing-error message. A response cancels
 * the timer and passes the data to process(), whose createResult() sends the wrapped request bytes
 * plus that data.
 */
package com.lorlatec.processing

import com.talrolio.mpos.sdk.core.emv.tlv.Build
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataRequest
import com.talrolio.mpos.sdk.data.external.initiateapplicationprocessingconnect.ExtendedLoggingDataResponse
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.gardatia.jobs.AsyncTask
import com.lorlatec.context.ProcessingContext
import com.lorlatec.response.CardResponse
import com.lorlatec.session.OutcomeHandler
import com.s.ed.SdkConstants
import com.s.ed.TransactionSession2
import java.util.concurrent.atomic.AtomicBoolean

class ExtendedLoggingStep(session: TransactionSession2<ProcessingContext>) : CommandStep(session) {

private val transactionSession = session
private var timeoutJob: AsyncTask<Unit>? = null
private val responded = AtomicBoolean(false)
private val timeoutMillis: Long = 30_000L

override fun mode(): Int = 0

override fun connect() {
    if (!transactionSession.processingData().M) {
        process()
        return
    }

    timeoutJob = transactionSession.schedule(timeoutMillis) {
        // getAndSet lets only the first of timeout and response act. A late timeout returns here.
        if (responded.getAndSet(true)) return@schedule
        with(OutcomeHandler) {
            transactionSession.terminate(SdkConstants.TIMEOUT, UiRequest.MessageIdentifier.PROCESSING_ERROR)
        }
    }

    val request = ExtendedLoggingDataRequest(transactionSession.processingData())
    request.pdol
    request.pdolUpdate
    request.cardFeatureVersionNumber
    request.cardFeatureDescriptor

    transactionSession.dataService().fetch(request, { response: ExtendedLoggingDataResponse ->
        timeoutJob?.cancel()
        // Cancelling the timer alone is not enough if the timeout has already started running. The
        // flag decides the outcome.
        val alreadyResponded = responded.getAndSet(true)
        if (!alreadyResponded) {
            process(response.extendedLoggingData)
        }
    })

}

override fun createResult(): CardResponse {
    val
            connection = session.sdkConnection()
    val
            // The payload is the Billing-template TLV wrapping g()'s bytes, followed by the
            // extended logging TLV bytes. It is just the wrapper when no TLV was received.
            payload = Tlv(Build.COMMAND_TEMPLATE.Billing(), requestBytes()).toByteArray() + tlvBytes()

    return connection.send(payload)
}

}
