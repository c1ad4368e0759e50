/*
 * Uploads one batch of ProxySpanPb spans through the report-trace API and records the upload's
 * start and completion with the monitor log system. The upload is opened before the network check,
 * so each returning branch closes it with an outcome. The returned Dispatcher.Result tells the
 * dispatcher to retry when there is no network, to drop when no span converts, or otherwise
 * follows the API response.
 */
package com.stripe.jvmcore.clientlogger.trace

import com.stripe.batchdispatcher.Dispatcher
import com.stripe.crpcclient.CrpcResponse
import com.stripe.jvmcore.clientlogger.toClientLoggerProxySpanPb
import com.stripe.jvmcore.clientlogger.toResult
import com.stripe.loggingmodels.Outcome
import com.stripe.monitorlogsystem.BatchedLogRpcEndpoint
import com.stripe.monitorlogsystem.BatchedLogUploadSize
import com.stripe.monitorlogsystem.DropReason
import com.stripe.monitorlogsystem.LoggingFramework
import com.stripe.monitorlogsystem.ProtobufType
import com.stripe.proto.api.gator.ProxySpanPb
import com.stripe.proto.terminal.clientlogger.pub.api.ReportTraceRequest

@Suppress("LongMethod")
internal suspend fun LegacyClientLoggerTraceDispatcher.uploadBatch(batch: List<ProxySpanPb>): Dispatcher.Result {
    // The size is the sum of each span's encoded byte length; for example, spans of 120 and 80
    // bytes give 200 bytes.
    val batchedLogUploadSize = BatchedLogUploadSize.fromBytes(batch.sumOf { it.encode().size })
    val uploadId = monitorLogSystem.onLogUploadStart(
        loggingFramework = LoggingFramework.TAPE,
        protobufType = ProtobufType.PROXY_SPAN,
        batchedLogRpcEndpoint = BatchedLogRpcEndpoint.CLIENTLOGGER_REPORT_TRACE,
        batchedLogUploadSize = batchedLogUploadSize,
    )
    return if (isNetworkAvailable.get()) {
        // Spans whose conversion to the client-logger schema returns null are left out, and the
        // remaining spans are still sent.
        val requestBody = batch.mapNotNull { proxySpanPb ->
            proxySpanPb.toClientLoggerProxySpanPb(logWriter)
        }
        // If no span converted, nothing is sent: the upload is closed as an invalid request and
        // the batch is reported as dropped.
        if (requestBody.isNotEmpty()) {
            val response = api.get().reportTrace(ReportTraceRequest(requestBody))
            // Outcome, error message and stack trace come from the response before it is mapped to
            // the dispatcher's result.
            val outcome = CrpcResponse.toOutcome(response)
            val errorMessage = CrpcResponse.getErrorMessage(response)
            val throwable = CrpcResponse.getThrowable(response)
            monitorLogSystem.onLogUploadComplete(
                uploadId = uploadId,
                outcome = outcome,
                error = errorMessage,
                errorDetails = throwable?.stackTraceToString(),
            )
            response.toResult()
        } else {
            monitorLogSystem.onLogUploadComplete(uploadId = uploadId, outcome = Outcome.RpcApplicationError.InvalidRequest)
            monitorLogSystem.onDroppedLogBatch(
                loggingFramework = LoggingFramework.TAPE,
                dropReason = DropReason.FAILED_TO_CONVERT_MODEL_SCHEMA,
                protobufType = ProtobufType.PROXY_SPAN,
                message = "Failed to convert the ProxySpanPb model from Gator schema to ClientLogger schema",
            )
            // Drop discards the batch instead of scheduling another attempt.
            Dispatcher.Result.Drop
        }
    } else {
        // Without network nothing is converted or sent, and the batch is kept for a retry tagged
        // NO_NETWORK.
        monitorLogSystem.onLogUploadComplete(uploadId = uploadId, outcome = Outcome.RpcTransportError.NetworkUnavailable)
        return Dispatcher.Result.Retry(Dispatcher.Result.RetryReason.NO_NETWORK)
    }
}
