/*
 * Merges the per-feature operation factories into one interface and adds an easy-connect flow
 * built from two of them. easyConnectOperation puts a discovery operation and a connect operation
 * into one cancelable composite named EasyConnectOperation. The two steps share a one-shot Lazy
 * holder: the discovery listener writes the single reader it finds, and the connect operation
 * receives the holder instead of a reader. Discovery failures go to the same ReaderCallback that
 * the connect step is given, so the caller watches one callback for the whole flow.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import androidx.annotation.CheckResult
import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.callable.ErrorCallback
import com.stripe.stripeterminal.external.callable.ReaderCallback
import com.stripe.stripeterminal.external.models.EasyConnectConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.terminalsession.activate.ActivateReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.collectdata.CollectDataOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.connect.ConnectReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.discovery.ReaderDiscoveryOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.display.DisplayOperationsFactory
import com.stripe.stripeterminal.internal.common.terminalsession.eventrecord.ReadEventRecordOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.payment.PaymentIntentOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.polling.ReaderBatteryInfoOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.printer.PrinterOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.reboot.RebootReaderOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.refund.RefundOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.reset.ResetPaymentStateOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.settings.ReaderSettingsOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.setup.SetupIntentOperationFactory
import com.stripe.stripeterminal.internal.common.terminalsession.update.UpdatesOperationFactory

/**
 * The [TerminalOperationFactory] interface declares a set of methods for creating terminal operations.
 */
internal interface TerminalOperationFactory : DisplayOperationsFactory, ConnectReaderOperationFactory,
    PrinterOperationFactory, PaymentIntentOperationFactory, CollectDataOperationFactory, SetupIntentOperationFactory,
    ActivateReaderOperationFactory, ResetPaymentStateOperationFactory, ReadEventRecordOperationFactory,
    ReaderDiscoveryOperationFactory, RebootReaderOperationFactory, RefundOperationFactory, UpdatesOperationFactory,
    ReaderSettingsOperationFactory, ReaderBatteryInfoOperationFactory {

  /**
   * Runs discovery and reader connection in sequence, returning a [CompositeOperation].
   */
  @CheckResult
  fun easyConnectOperation(
    easyConnectConfiguration: EasyConnectConfiguration,
    readerCallback: ReaderCallback
  ): CompositeOperation.Cancelable {
    // Holds the reader found by discovery until the connect step reads it.
    val lazyReader = object : Lazy<Reader> {
      // Stays null until setValue runs, and is private so every write passes through setValue's
      // single-assignment check.
      private var cached: Reader? = null

      // Reading before discovery has stored a reader throws UNEXPECTED_SDK_ERROR instead of
      // yielding null, so an early read fails with an SDK error.
      override val value: Reader
        get() = cached ?: throw TerminalException(
          TerminalErrorCode.UNEXPECTED_SDK_ERROR,
          "Reader not discovered yet",
          IllegalStateException("Reader not yet discovered")
        )

      // Part of the Lazy contract: it is true exactly when a reader has been stored.
      override fun isInitialized(): Boolean = cached != null

      @Throws(TerminalException::class)
      fun setValue(reader: Reader) {
        // A second store throws, so the first reader stays the connect target. For example,
        // updates [A] and then [B] keep A and raise an error on the second update.
        if (isInitialized()) {
          throw TerminalException(
            TerminalErrorCode.UNEXPECTED_SDK_ERROR,
            "Reader has already been discovered",
            IllegalStateException("Reader has already been discovered")
          )
        }
        cached = reader
      }
    }
    // The list order matters: discovery comes first so the holder is filled before the connect
    // operation, which comes second, reads it.
    return CompositeOperation.Cancelable(
      listOf(
        createDiscoveryOperation(
          config = easyConnectConfiguration.discoveryConfiguration,
          discoveryListener = object : DiscoveryListener {
            override fun onUpdateDiscoveredReaders(readers: List<Reader>) {
              // An empty update is an error rather than something to wait out; for example, an
              // update of [] throws UNEXPECTED_SDK_ERROR.
              if (readers.isEmpty()) {
                throw TerminalException(
                  TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                  "No readers found during discovery",
                  IllegalStateException("No readers found during discovery")
                )
              }
              // Easy connect needs exactly one match. With three readers, the cause message reads
              // "3 > 1 readers found during discovery".
              if (readers.size > 1) {
                throw TerminalException(
                  TerminalErrorCode.UNEXPECTED_SDK_ERROR,
                  "Multiple readers found during discovery, use `DiscoveryFilters` to narrow results",
                  IllegalStateException("${readers.size} > 1 readers found during discovery")
                )
              }
              // With exactly one reader found, that reader becomes the connect target; setValue
              // throws if an earlier update already set one.
              lazyReader.setValue(readers.first())
            }
          },
          discoverReadersCallback = object : Callback, ErrorCallback {
            // Discovery errors are passed on to the caller's ReaderCallback instead of being
            // reported on a separate channel.
            override fun onFailure(e: TerminalException) {
              readerCallback.onFailure(e)
            }

            // Discovery finishing sends nothing to the caller; readerCallback is handed to the
            // connect step instead.
            override fun onSuccess() = Unit
          }
        ),
        createConnectReaderOp(
          lazyReader,
          easyConnectConfiguration.connectionConfiguration,
          readerCallback
        )
      ),
      "EasyConnectOperation"
    )
  }
}
