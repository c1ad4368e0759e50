/*
 * Sends a data storage request built from the session's processing data to the host and races the
 * reply against a 30-second timeout. If the timeout wins, it ends the session with an error status
 * and a processing-error message. If the reply wins, it cancels the timer, stores the data storage
 * when the reply is valid, and proceeds. The shared finished flag lets only the first of the two
 * act.
 */
package com.lorlatec.storagesteps

import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageRequest
import com.talrolio.mpos.sdk.data.external.readdatarecord.DataStorageResponse
import com.talrolio.mpos.sdk.transaction.outcome.UiRequest
import com.gardatia.jobs.AsyncTask
import com.lorlatec.session.Outcomes
import com.s.ed.SdkConstants
import com.s.ed.TransactionSession2
import com.s.dt.BcdCodec
import java.util.concurrent.atomic.AtomicBoolean

internal class DataStorageRequestStep : TagStep {

    var timeoutTask: AsyncTask<Unit>? = null

    val finished = AtomicBoolean(false)

    private val timeoutMillis = 30000L
    override fun process(s: TransactionSession2<*>) {
        timeoutTask = s.scheduleTimeout(timeoutMillis) {
            // getAndSet returns the previous value, so if the response has already claimed the
            // flag, the timeout does nothing.
            if (finished.getAndSet(true)) return@scheduleTimeout
            with(Outcomes) {
                s.endWith(SdkConstants.ERROR_STATUS, UiRequest.MessageIdentifier.PROCESSING_ERROR)
            }
        }

        val request = DataStorageRequest(s.processingData())
        val data = s.processingData()
        request.pdol
        request.pdolUpdate
        request.resumeTransaction
        data.storageInfo()
        request.cardFeatureDescriptor
        request.dataStorageDirectory
        request.dataContainersRecords.map { container ->
            BcdCodec.toHex(container.containerId) to BcdCodec.toHex(container.containerContent)
        }
        s.host().send(request) { response: DataStorageResponse ->
            timeoutTask?.cancel()
            // Only the first of response and timeout is handled
            if (!finished.getAndSet(true)) {
                response.dataStorageUpdatedTemplate
                response.commitControlSettings
                response.pdolUpdate
                // An invalid response leaves the data storage unchanged, but the session still
                // proceeds.
                if (response.isValid()) {
                    s.processingData().dataStorage = response.toDataStorage()
                }
                s.proceed()
            }
        }
    }
}
