/*
 * Reads the pre-processing data from the session, walks each configuration and indicator pair, and
 * hands control onward with proceed once the loop ends.
 */
package com.sdk.preprocessing

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.sdk.stage.Stage
import com.s.ed.TransactionSession2

/**
 * Flags combinations that support status check when the authorized amount equals the threshold.
 */
class StatusCheckStage : Stage
{
    private val threshold = 1.0

    override fun process(session: TransactionSession2)
    {
        val data = session.stageData() as PreProcessingData

        for (indicators in data.preProcessingIndicators)
        {
            // A null statusCheckSupported counts as false, so only an explicit true together with
            // an amount equal to threshold sets the flag.
            if (indicators.first.statusCheckSupported == true && data.transactionData.amountAuthorized.isEqualTo(threshold))
            {
                indicators.second.contactless = true
                indicators.second.contactless
            }
        }

        session.proceed()
    }
}
