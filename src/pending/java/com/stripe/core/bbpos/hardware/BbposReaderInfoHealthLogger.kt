/*
 * Records each reader-info request as a timed health event in two log hierarchies: BBPOS domain
 * with reader scope, and reader domain with firmware scope. Both loggers are built once from the
 * same builder when the object is created, and each RequestReaderInfo event goes to both.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.hardware.reactive.ReaderInfoHealthLogger
import com.stripe.jvmcore.logging.HealthLoggerBuilder
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.BbposDomain
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.bbpos.ReaderScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.FirmwareScope
import com.stripe.proto.terminal.clientlogger.pub.message.health.domains.reader.ReaderDomain

internal class BbposReaderInfoHealthLogger(
  healthLoggerBuilder: HealthLoggerBuilder,
) : ReaderInfoHealthLogger {
  /**
   * Lambdas link each level to its parent: the BBPOS domain sets bbpos, and the reader scope sets
   * reader_ within it.
   */
  private val bbposDomainHealthLogger =
    healthLoggerBuilder
      .DomainedBuilder(
        BbposDomain::class.java,
        BbposDomain.Builder::class.java,
      ) { bbpos = it }
      .ScopedBuilder(ReaderScope::class.java, ReaderScope.Builder::class.java, {
        reader_ = it
      }
      )
      .build()

  /**
   * Built the same way, but the firmware scope is placed under reader_ in the reader domain.
   */
  private val readerDomainHealthLogger =
    healthLoggerBuilder
      .DomainedBuilder(
        ReaderDomain::class.java,
        ReaderDomain.Builder::class.java,
      ) { reader_ = it }
      .ScopedBuilder(
        FirmwareScope::class.java,
        FirmwareScope.Builder::class.java,
      ) { firmware = it }
      .build()

  override fun onEvent(event: ReaderInfoHealthLogger.Event) {
    when (event) {
      is ReaderInfoHealthLogger.Event.RequestReaderInfo -> {
        with(bbposDomainHealthLogger) {
          // The lambda puts the timing into the scope's request_reader_info field.
          recordTimer(event.durationMillis, event.outcome) {
            request_reader_info = it
          }
        }
        // Uses the same duration and outcome, so both hierarchies get matching records for one
        // request.
        with(readerDomainHealthLogger) {
          recordTimer(event.durationMillis, event.outcome) {
            request_reader_info = it
          }
        }
      }
    }
  }
}
