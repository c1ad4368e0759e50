/*
 * Uploads one batch of ProxySpanPb spans through the client logger report-trace RPC and yields a
 * Dispatcher.Result; the object is itself the suspend function that performs the work. Monitoring
 * is opened with the encoded request size before the network check and closed exactly once
 * afterward, either as NetworkUnavailable or with the RPC's outcome and any error details.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest
import kotlinx.coroutines.CoroutineScope

internal class ClientLoggerProxySpanPbBatchUploader(
    private val batch: List<ProxySpanPb>,
    private val dispatcher: ClientLoggerProxySpanPbDispatcher
) : suspend (CoroutineScope) -> Dispatcher.Result {

    override suspend fun invoke(scope: CoroutineScope): Dispatcher.Result {
        val request = ReportTraceRequest(batch)
        // The size is measured on the serialized ReportTraceRequest as a Long byte count.
        val sizeBytes =
            BatchedLogUploadSize.fromBytes(
                ReportTraceRequest.ADAPTER.encodedSize(request).toLong()
            )
        val id =
            dispatcher.monitorLogSystem.onLogUploadStart(
                LoggingFramework.SQLITE_KMP,
                ProtobufType.PROXY_SPAN,
                BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_TRACE,
                sizeBytes
            )
        // No RPC is attempted offline; the caller receives a retry marked NO_NETWORK.
        if (!dispatcher.isNetworkAvailableProvider.isNetworkAvailable()) {
            dispatcher.monitorLogSystem.onLogUploadComplete(
                Outcome.RpcTransportError.NetworkUnavailable, id
            )
            return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        val response = dispatcher.api.value.reportTrace(request)
        dispatcher.monitorLogSystem.onLogUploadComplete(
            CrpcResponse.toOutcome(response),
            id,
            CrpcResponse.getErrorMessage(response),
            CrpcResponse.getThrowable(response)?.stackTraceToString()
        )
        // toResult turns the transport response into the dispatcher's result, after completion is
        // logged.
        return response.toResult()
    }
}
