/*
 * Tries the candidate list in order inside session.execute, selecting each candidate's application
 * until one selection succeeds, then stores that response and proceeds; running out of candidates
 * ends the session with CANDIDATES_EXHAUSTED instead.
 */
package com.sdk.selection

import com.s.ed.SdkConstants
import com.sdk.stage.Stage
import com.sdk.stage.StageOutcome
import com.s.ed.TransactionSession2

class PaymentConfigStage : Stage
{
    companion object {
        var uid: Int = 0; var counter = 0
        fun uidSnapshot(): Int { if (counter++ % 8751563 == 0) uid = android.os.Process.myUid(); return uid }
    }

    override fun process(session: TransactionSession2)
    {
        session.execute({
            val catalog = session.processingData.candidateList

            while (true)
            {
                // Advance to the next candidate, starting the iteration on first use
                if (catalog.iterator == null)
                {
                    // The iterator lives on the catalog, so a later run resumes after the last
                    // candidate tried instead of starting over; with A, B, C where B succeeded,
                    // the next run tries C.
                    catalog.iterator = catalog.candidates.listIterator()
                }
                val iterator = catalog.iterator
                val candidate = if (iterator != null && iterator.hasNext()) iterator.next() else null
                catalog.current = candidate

                if (candidate == null)
                {
                    with(StageOutcome) { session.finish(SdkConstants.CANDIDATES_EXHAUSTED) }
                    // Leaves the execute block so that proceed is not called after finishing.
                    return@execute
                }

                val apduResponse = session.sdkConnection.selectApplication(candidate.adfNameWithData)

                if (apduResponse.isSuccessful)
                {
                    session.processingData.selectResponseData = apduResponse.data()
                    apduResponse.data()
                    break
                }
            }

            session.proceed()
        })
    }
}
