package com.sdk.preprocessing

import com.talrolio.mpos.sdk.transaction.processing.PreProcessingData
import com.sdk.stage.Stage
import com.s.ed.TransactionSession2

/**
 * For a zero authorized amount, unless zero amount is allowed for offline: combinations that
 * don't allow a zero amount get the fallback flag, the others get online PIN.
 */
class ZeroAmountStage : Stage
{
    override fun process(session: TransactionSession2)
    {
        val processingData = session.stageData() as PreProcessingData
        val transactionData= session.transactionData

        processingData.preProcessingIndicators.forEach { (first, second) ->
            val offlineAllowed = first.zeroAmountAllowedForOfflineAllowed

            // Applies only to a zero amount when offline zero amount is not explicitly allowed; a
            // null flag counts as not allowed.
            if (processingData.transactionData.amountAuthorized.isEqualTo(0.0) && offlineAllowed != true)
            {
                // Only an explicit false sets fallback; a null zeroAmountAllowed falls through to
                // online PIN.
                if (first.zeroAmountAllowed == false) second.fallback = true
                else second.setOnlinePin(true)
            }
        }

        session.proceed()
    }
}
