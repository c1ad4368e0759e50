/*
 * Validates the record TLV whose tag is com.s.bk.Billing(). findTag never returns null, because a
 * missing tag yields a new empty Tlv with that tag. validate() fails the step, onApproved()
 * completes it, and describe() names the template's tag.
 */
package com.lorlatec.validation

import com.talrolio.mpos.sdk.core.emv.tlv.Build
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.lorlatec.response.CardResponse
import com.s.ed.TransactionSession2
import com.lorlatec.steps.ValidationStep
import kotlin.ranges.IntRange

class MandatoryTagValidationStep(private val template: Build, tagIndex: IntRange?) :
        ValidationStep<CardResponse>(tagIndex) {
    /**
     * The first match in the record TLVs wins. Later duplicates are ignored.
     */
    override fun findTag(session: TransactionSession2<CardResponse>): Tlv =
            session.data().records().tlvs.find { it.tag == com.s.bk.Billing() }
                    ?: Tlv(com.s.bk.Billing())

    /**
     * Fails the step whatever TLV is passed in.
     */
    override fun validate(tlv: Tlv?, session: TransactionSession2<CardResponse>) = session.failStep();

    override fun onApproved(tlv: Tlv, session: TransactionSession2<CardResponse>) = session.completeStep();

    override fun describe() = "MandatoryCheckTagValidationStep[${template.Billing()}]"
}
