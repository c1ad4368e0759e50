/*
 * Function object that stores a PaymentsScope in the payments field of a ReaderDomain builder and
 * replaces any value already set there.
 */
package com.stripe.paymentcollection

import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain

internal object ReaderDomainPaymentsSetter : (ReaderDomain.Builder, PaymentsScope) -> Unit {
    override fun invoke(builder: ReaderDomain.Builder, scope: PaymentsScope) {
        builder.payments = scope
    }
}
