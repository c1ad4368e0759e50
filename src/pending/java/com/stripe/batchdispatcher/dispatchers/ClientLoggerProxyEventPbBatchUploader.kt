/*
 * Uploads one batch of ProxyEventPb entries through the client logger report-event RPC and returns
 * a Dispatcher.Result; the class is a suspend function, so invoking it performs the upload. The
 * request's encoded size is recorded at start, the network is checked, the RPC runs through
 * dispatcher.api, and the completion is logged under the id from the start.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxyEventPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportEventRequest
import kotlinx.coroutines.CoroutineScope

internal class ClientLoggerProxyEventPbBatchUploader(
    private val batch: List<ProxyEventPb>,
    private val dispatcher: ClientLoggerProxyEventPbDispatcher
) : suspend (CoroutineScope) -> Dispatcher.Result {

    override suspend fun invoke(scope: CoroutineScope): Dispatcher.Result {
        val request = ReportEventRequest(batch)
        // The encoded byte size of the whole ReportEventRequest, not of the individual events, is
        // what monitoring receives.
        val sizeBytes =
            BatchedLogUploadSize.fromBytes(
                ReportEventRequest.ADAPTER.encodedSize(request).toLong()
            )
        val id =
            dispatcher.monitorLogSystem.onLogUploadStart(
                LoggingFramework.SQLITE_KMP,
                ProtobufType.PROXY_EVENT,
                BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_EVENT,
                sizeBytes
            )
        // This check runs after onLogUploadStart, so every started record is completed, here with
        // NetworkUnavailable, before the retry is returned.
        if (!dispatcher.isNetworkAvailableProvider.isNetworkAvailable()) {
            dispatcher.monitorLogSystem.onLogUploadComplete(
                Outcome.RpcTransportError.NetworkUnavailable, id
            )
            return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        val response = dispatcher.api.value.reportEvent(request)
        // The outcome, error message and stack trace text all come from the same response, and the
        // trace is null when it holds no throwable.
        dispatcher.monitorLogSystem.onLogUploadComplete(
            CrpcResponse.toOutcome(response),
            id,
            CrpcResponse.getErrorMessage(response),
            CrpcResponse.getThrowable(response)?.stackTraceToString()
        )
        return response.toResult()
    }
}
