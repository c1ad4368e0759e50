/*
 * Checks a single mandatory tag: the session is wrapped in a DataState, validated, and then the
 * outer context proceeds.
 */
package com.lorlatec.mandatory

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.lorlatec.context.ProcessingContext
import com.lorlatec.statemachine.DataState
import com.lorlatec.statemachine.State
import com.lorlatec.statemachine.StateContext
import com.lorlatec.statemachine.TransitionBuilder
import com.lorlatec.validation.MandatoryTagValidationStep

class MandatoryTagState @JvmOverloads constructor(
    private val tag: EmvTag,
    private val range: IntRange? = null
) : State<StateContext<ProcessingContext>> {

    override fun process(s: StateContext<ProcessingContext>) {
        val data = s.data().session
        s.transition(DataState(data), TransitionBuilder<ProcessingContext>().configure(MandatoryTagValidationStep(tag, range)).configure { s.proceed() }.nextStart())
    }
}
