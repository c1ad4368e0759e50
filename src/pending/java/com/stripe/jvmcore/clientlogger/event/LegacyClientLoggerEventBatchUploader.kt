/*
 * Uploads one batch of gator-schema ProxyEventPb events to the client logger reportEvent endpoint
 * and maps the response to a Dispatcher.Result. The class is itself a suspending function of a
 * CoroutineScope. It takes the network check, logger, monitoring system and API from the
 * LegacyClientLoggerEventDispatcher passed in. Each return path opens an upload record with
 * onLogUploadStart and closes it with onLogUploadComplete.
 */
package com.stripe.jvmcore.clientlogger.event

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.jvmcore.clientlogger.toClientLoggerProxyEventPb
import com.stripe.jvmcore.clientlogger.toResult
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.api.gator.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb as ClientloggerProxyEventPb

import kotlinx.coroutines.CoroutineScope

internal class LegacyClientLoggerEventBatchUploader(
  private val batch: List<ProxyEventPb>,
  private val dispatcher: LegacyClientLoggerEventDispatcher,
) : suspend (CoroutineScope) -> Dispatcher.Result {

  override suspend fun invoke(scope: CoroutineScope): Dispatcher.Result {
    // The size is summed from the gator encodings before conversion. For example, three events of
    // 100, 200 and 50 bytes give fromBytes(350), and an empty batch gives 0.
    val size = BatchedLogUploadSize.fromBytes(batch.sumOf { it.encode().size })
    val logUploadId = dispatcher.monitorLogSystem.onLogUploadStart(
      loggingFramework = LoggingFramework.TAPE,
      protobufType = ProtobufType.PROXY_EVENT,
      batchedLogRpcEndpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_EVENT,
      batchedLogUploadSize = size,
    )
    // The network is checked before any conversion. Without a network the upload is closed as
    // NetworkUnavailable and the method returns Retry rather than Drop.
    if (!dispatcher.isNetworkAvailable.get()) {
      dispatcher.monitorLogSystem.onLogUploadComplete(
        outcome = Outcome.RpcTransportError.NetworkUnavailable,
        logUploadId = logUploadId,
      )
      return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
    }

    // Events whose conversion returns null are left out silently, so a partly convertible batch
    // still uploads with only the converted events.
    val events: List<ClientloggerProxyEventPb> = batch
      .mapNotNull { gatorEvent -> gatorEvent.toClientLoggerProxyEventPb(dispatcher.logWriter) }

    // The batch is dropped only when no event converts or the batch was empty. That case is
    // recorded twice: as an InvalidRequest upload outcome and as a dropped batch with
    // FAILED_TO_CONVERT_MODEL_SCHEMA.
    if (events.isEmpty()) {
      dispatcher.monitorLogSystem.onLogUploadComplete(
        outcome = Outcome.RpcApplicationError.InvalidRequest,
        logUploadId = logUploadId,
      )
      dispatcher.monitorLogSystem.onDroppedLogBatch(
        loggingFramework = LoggingFramework.TAPE,
        dropReason = DropReason.FAILED_TO_CONVERT_MODEL_SCHEMA,
        protobufType = ProtobufType.PROXY_EVENT,
        message = "Failed to convert the ProxyEventPb model from Gator schema to ClientLogger" +
          " schema",
      )
      return Dispatcher.Result.Drop
    }

    val clientLoggerApiResponse = dispatcher.api.get().reportEvent(
      request = ReportEventRequest(events = events),
    )
    // One response feeds the outcome, the error message, the stack trace and the returned result.
    // A null throwable leaves stackTrace null.
    val outcome = CrpcResponse.toOutcome(clientLoggerApiResponse)
    dispatcher.monitorLogSystem.onLogUploadComplete(
      outcome = outcome,
      logUploadId = logUploadId,
      statusBody = CrpcResponse.getErrorMessage(clientLoggerApiResponse),
      stackTrace = CrpcResponse.getThrowable(clientLoggerApiResponse)?.stackTraceToString(),
    )
    return toResult(clientLoggerApiResponse)
  }
}
