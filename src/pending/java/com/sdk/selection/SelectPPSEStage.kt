/*
 * Selects the PPSE by ddfName inside session.execute, stores the response in the session's
 * SelectionState, and passes proceed as the follow-up callback.
 */
package com.sdk.selection

import com.sdk.stage.Stage
import com.s.ed.TransactionSession2
import com.sdk.state.SelectionState

class SelectPPSEStage : Stage
{
    internal val ddfName = "2PAY.SYS.DDF01"

    override fun process(session: TransactionSession2)
    {
        val selectionState = session.stageData() as SelectionState

        session.execute({
            selectionState.application = session.sdkConnection.selectPPSE(ddfName)
        }, { session.proceed() })
    }
}
