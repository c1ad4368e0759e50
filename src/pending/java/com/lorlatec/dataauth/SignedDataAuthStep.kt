/*
 * Queues offline data authentication work only when the processing data holds signed dynamic
 * application data. In that case the context moves to an OfflineDataBuilder state that runs a
 * chain of key, checkout and certificate steps. Otherwise the context advances straight on.
 */
package com.lorlatec.dataauth

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.lorlatec.certificates.CaKeyStep
import com.lorlatec.certificates.CertificateStep
import com.s.cf.CheckoutFlow
import com.lorlatec.icckey.IccKeyStep
import com.lorlatec.issuerkey.IssuerKeyStep
import com.s.ch.OfflineDataBuilder
import com.lorlatec.statemachine.State
import com.lorlatec.statemachine.StateContext
import com.lorlatec.statemachine.TransitionBuilder

class SignedDataAuthStep: State<StateContext<Any>> {

    override fun process(s: StateContext<Any>) {
        // look up the signed dynamic application data in the processing data
        val tlv = s.processingData.findTlv(EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.tag)
        tlv?.content
        if (tlv != null) {
            // Steps run in the order configured, and the closing lambda advances the context it is
            // handed.
            val transitions = TransitionBuilder<Any>()
                .configure(CaKeyStep())
                     .configure(IssuerKeyStep())
                .configure(CheckoutFlow())
                .configure(IccKeyStep())
                           .configure(CertificateStep())
                .configure { n -> n.advance() }
                .nextStart()

            s.transition(OfflineDataBuilder(), transitions)
        } else {
            s.advance()
        }
    }

}
