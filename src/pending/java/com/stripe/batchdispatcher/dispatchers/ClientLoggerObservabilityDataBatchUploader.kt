/*
 * Sends one batch of ObservabilityData records to the client logger report-observability-data RPC
 * and returns the reply as a Dispatcher.Result; invoking the instance runs the upload. Unlike the
 * fixed framework value in its sibling uploaders, the logging framework reported to monitoring
 * here comes from the dispatcher. A start record carries the request's encoded size, and its id is
 * closed once on either the no-network path or after the RPC.
 */
package com.stripe.batchdispatcher.dispatchers

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.terminal.clientlogger.pub.api.ReportObservabilityDataRequest
import com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.ObservabilityData
import kotlinx.coroutines.CoroutineScope

internal class ClientLoggerObservabilityDataBatchUploader(
    private val batch: List<ObservabilityData>,
    private val dispatcher: ClientLoggerObservabilityDataDispatcher
) : suspend (CoroutineScope) -> Dispatcher.Result {

    override suspend fun invoke(scope: CoroutineScope): Dispatcher.Result {
        val request = ReportObservabilityDataRequest(batch)
        // The byte count comes from the protobuf adapter's encodedSize for the full request,
        // converted to Long.
        val sizeBytes =
            BatchedLogUploadSize.fromBytes(
                ReportObservabilityDataRequest.ADAPTER.encodedSize(request).toLong()
            )
        val id =
            dispatcher.monitorLogSystem.onLogUploadStart(
                dispatcher.loggingFramework,
                ProtobufType.OBSERVABILITY_DATA,
                BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_OBSERVABILITY_DATA,
                sizeBytes
            )
        // Without network the RPC is skipped and a NO_NETWORK retry is returned, after closing the
        // monitoring record as NetworkUnavailable.
        if (!dispatcher.isNetworkAvailableProvider.isNetworkAvailable()) {
            dispatcher.monitorLogSystem.onLogUploadComplete(
                Outcome.RpcTransportError.NetworkUnavailable, id
            )
            return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
        }

        val response = dispatcher.api.value.reportObservabilityData(request)
        dispatcher.monitorLogSystem.onLogUploadComplete(
            CrpcResponse.toOutcome(response),
            id,
            CrpcResponse.getErrorMessage(response),
            CrpcResponse.getThrowable(response)?.stackTraceToString()
        )
        // Mapping the response to Retry or another result is left to toResult.
        return response.toResult()
    }
}
