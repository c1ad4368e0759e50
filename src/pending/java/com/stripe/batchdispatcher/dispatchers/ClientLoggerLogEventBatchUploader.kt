/*
 * Sends one batch of LogEvent records to the client logger report-log-events RPC and maps the
 * reply to a Dispatcher.Result; the instance is itself the suspend function that does this when
 * invoked. Each call builds one request, opens a monitoring record with the request's size, checks
 * the network, calls dispatcher.api and closes the record with the outcome.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.LogEvent
import com.stripe.proto.terminal.clientlogger.pub.api.ReportLogEventsRequest
import kotlinx.coroutines.CoroutineScope

internal class ClientLoggerLogEventBatchUploader(
    private val batch: List<LogEvent>,
    private val dispatcher: ClientLoggerLogEventDispatcher
) : suspend (CoroutineScope) -> Dispatcher.Result {

    override suspend fun invoke(scope: CoroutineScope): Dispatcher.Result {
        val request = ReportLogEventsRequest(batch)
        // The size is the protobuf encoded byte count of the whole request, widened from Int to
        // Long and taken before anything is sent.
        val sizeBytes =
            BatchedLogUploadSize.fromBytes(
                ReportLogEventsRequest.ADAPTER.encodedSize(request).toLong()
            )
        val id =
            dispatcher.monitorLogSystem.onLogUploadStart(
                LoggingFramework.SQLITE_KMP,
                ProtobufType.LOG_EVENT,
                BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_LOG_EVENTS,
                sizeBytes
            )
        // The start is logged before this check, so a batch skipped for lack of network still gets
        // its matching completion under the same id, and no RPC is made.
        if (!dispatcher.isNetworkAvailableProvider.isNetworkAvailable()) {
            dispatcher.monitorLogSystem.onLogUploadComplete(
                Outcome.RpcTransportError.NetworkUnavailable, id
            )
            return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        val response = dispatcher.api.value.reportLogEvents(request)
        // The stack trace text is null when the response carries no throwable.
        dispatcher.monitorLogSystem.onLogUploadComplete(
            CrpcResponse.toOutcome(response),
            id,
            CrpcResponse.getErrorMessage(response),
            CrpcResponse.getThrowable(response)?.stackTraceToString()
        )
        return response.toResult()
    }
}
