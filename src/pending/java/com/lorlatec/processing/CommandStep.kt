/*
 * Runs one card command through the transaction session. start() hands off to the subclass's
 * connect(), which decides when to call process(), optionally with a response TLV that is kept for
 * later reads. process() then branches on the processing flags N and i. If N is false, it only
 * runs createResult(). If i is false, it first records a ProcessingState in the callbacks and then
 * runs createResult(). Otherwise it sends the callbacks' snapshot directly. Every branch goes
 * through executeRequest, so each result goes to CommandResponseHandler and each error aborts the
 * session.
 */
package com.lorlatec.processing

import com.talrolio.mpos.sdk.core.emv.tlv.Build
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.lorlatec.context.ProcessingContext
import com.lorlatec.response.CardResponse
import com.s.ed.TransactionSession2
import com.lorlatec.state.ProcessingState

abstract class CommandStep(internal val session: TransactionSession2<ProcessingContext>) {

    /**
     * Replaced on every process() call, including with null. tlvBytes() and the signatureTlv copy
     * both read it.
     */
    private var responseTlv: Tlv? = null

    fun start() {
        connect()
    }

    abstract fun connect()

    abstract fun mode(): Int

    abstract fun createResult(): CardResponse

    fun process(tlv: Tlv? = null) {
        responseTlv = tlv
        val processing = session.processingData()
        if (!processing.N) {
            executeRequest { createResult() }
            return
        }
        if (!processing.i) {
            val processingData = session.processingData()
            val processor = session.callbacks()
            val data = ProcessingState.Builder(
                processingData.g(),
                this.mode()
            )
            // The candidate AID stays null when h.c is null.
            data.candidateAid = processingData.h.c?.b()

            // copyOf keeps the stored state apart from later changes to the processing data's
            // arrays.
            data.cardTlv.content = processingData.z()?.toByteArray()?.copyOf()
            data.pdolTlv.content = processingData.y()?.content?.copyOf()
            data.signatureTlv = responseTlv?.copy()
            processor.setState(data.build())
            executeRequest { createResult() }
        } else {
            val processor = session.callbacks()
            // This branch never calls createResult(). The payload is the Billing-template TLV
            // around the snapshot bytes, followed by the callbacks' response TLV, or nothing if
            // that is null.
            executeRequest {
                val term = session.sdkConnection()
                term.send(
                    processor.transactionId(),
                    Tlv(
                        Build.COMMAND_TEMPLATE.Billing(),
                        processor.getSnapshot().toByteArray()
                    )
                        .toByteArray() + (processor.responseTlv()
                        ?.toByteArray() ?: byteArrayOf())
                )
            }
        }
    }

    fun requestBytes(): ByteArray = session.processingData().g().toByteArray()

    /**
     * A null response TLV gives an empty array, so payloads that append it gain no bytes.
     */
    fun tlvBytes(): ByteArray {
        val tlv = responseTlv
        return tlv?.toByteArray() ?: ByteArray(0)
    }

    private fun executeRequest(function: () -> CardResponse) {
        session.execute(
            function = function, handleResponse = CommandResponseHandler(this), errorCallback = { session.abort() }
        )
    }

}
