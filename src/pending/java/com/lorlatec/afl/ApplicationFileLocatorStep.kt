/*
 * Looks up the application file locator tag in the record data and, once approved, moves the
 * context to a DataState over the same data. That state runs four TagLengthValidationStep checks
 * in a fixed order and then completes.
 */
package com.lorlatec.afl

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.lorlatec.length.TagLengthValidationStep
import com.lorlatec.records.RecordData
import com.lorlatec.statemachine.DataState
import com.lorlatec.statemachine.StateContext
import com.lorlatec.statemachine.TransitionBuilder
import com.lorlatec.steps.TlvStep

class ApplicationFileLocatorStep : TlvStep<RecordData>() {
    /**
     * sfiRange admits 0 through 19, while the other three ranges each admit exactly one value.
     */
    private val sfiRange = 0..19
    private val recordRange = 1..1
    private val entryRange =3 ..3
    private val indexRange= 2..2
    override fun stepName(): String = "ApplicationFileLocatorStep"
    /**
     * The result is never null: when the tag is absent, RecordData.findTlv returns a new Tlv
     * holding only the tag.
     */
    override fun locate(s: StateContext<RecordData>): Tlv = s.data().findTlv(EmvTag.APPLICATION_FILE_LOCATOR_AFL.tag)

    override fun onApproved(tlv: Tlv?, s: StateContext<RecordData>) {
        s.transition(
            DataState(s.data()),
            TransitionBuilder<RecordData>()
                .configure(TagLengthValidationStep(EmvTag.TRACK_2_EQUIVALENT_DATA, sfiRange))
                .configure(TagLengthValidationStep(EmvTag.APPLICATION_PRIMARY_ACCOUNT_NUMBER_PAN_SEQUENCE_NUMBER, recordRange))
                .configure(TagLengthValidationStep(EmvTag.APPLICATION_EFFECTIVE_DATE, entryRange))
                .configure(TagLengthValidationStep(EmvTag.APPLICATION_VERSION_NUMBER_CARD, indexRange))
                .configure { s.complete() }
                .nextStart()
        )

    }
}
