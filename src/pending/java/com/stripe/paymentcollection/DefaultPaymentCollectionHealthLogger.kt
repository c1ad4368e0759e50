/*
 * Counts payment-collection events as health metrics. Each handled event increments one counter
 * under the payments scope of two domains, bbpos and reader. Both loggers are built from the same
 * injected builder when the object is constructed. After that, a single onEvent call records the
 * event in both domains.
 */
package com.stripe.paymentcollection

import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.PaymentsScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain

class DefaultPaymentCollectionHealthLogger(
    healthLoggerBuilder: HealthLoggerBuilder,
) : PaymentCollectionHealthLogger {

    /**
     * Chains a domain builder and then a scope builder. Each lambda puts the built child message
     * into its parent's field (bbpos, then payments).
     */
    private val bbposDomainHealthLogger =
        healthLoggerBuilder
            .DomainedBuilder(BbposDomain::class.java, BbposDomain.Builder::class.java) { bbpos = it }
            .ScopedBuilder(PaymentsScope::class.java, PaymentsScope.Builder::class.java) { payments = it }
            .build()

    /**
     * The reader domain has its own PaymentsScope type. It is written out in full because the
     * imported bbpos PaymentsScope already uses the short name.
     */
    private val readerDomainHealthLogger =
        healthLoggerBuilder
            .DomainedBuilder(ReaderDomain::class.java, ReaderDomain.Builder::class.java) { reader_ = it }
            .ScopedBuilder(
                com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope::class.java,
                com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.PaymentsScope.Builder::class.java
            ) { payments = it }
            .build()

    /**
     * Each listed event sets the field of the same name to the value the logger supplies, first in
     * the bbpos logger and then in the reader logger. Any other event falls to the empty else
     * branch, so no counter is incremented.
     */
    override fun onEvent(event: PaymentCollectionHealthLogger.Event) {
        when (event) {
            PaymentCollectionHealthLogger.Event.FinalConfirm -> {
                bbposDomainHealthLogger.incrementCounter {
                    final_confirm = it
                }
                readerDomainHealthLogger.incrementCounter {
                    final_confirm = it
                }
            }
            PaymentCollectionHealthLogger.Event.HandleAuthorisationResponse -> {
                bbposDomainHealthLogger.incrementCounter {
                    handle_authorisation_response = it
                }
                readerDomainHealthLogger.incrementCounter {
                    handle_authorisation_response = it
                }
            }
            PaymentCollectionHealthLogger.Event.SelectAccountType -> {
                bbposDomainHealthLogger.incrementCounter {
                    select_account_type = it
                }
                readerDomainHealthLogger.incrementCounter {
                    select_account_type = it
                }
            }
            PaymentCollectionHealthLogger.Event.SelectApplication -> {
                bbposDomainHealthLogger.incrementCounter {
                    select_application = it
                }
                readerDomainHealthLogger.incrementCounter {
                    select_application = it
                }
            }
            PaymentCollectionHealthLogger.Event.StartReader -> {
                bbposDomainHealthLogger.incrementCounter {
                    start_reader = it
                }
                readerDomainHealthLogger.incrementCounter {
                    start_reader = it
                }
            }
            else -> {}
        }
    }
}
