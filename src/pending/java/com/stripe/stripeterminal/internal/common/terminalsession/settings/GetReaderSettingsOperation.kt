/*
 * Fetches the connected reader's settings through the adapter and returns them to the caller's
 * callback. execute first checks the reader connection. It then reads the settings synchronously
 * from the adapter and passes them to onSuccess. onSuccess reports a success SdkResponse to the
 * ExternalOperation base and then hands the settings to the callback. sdkRequest supplies
 * SdkRequest.getReaderSettings() to the base operation.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.settings

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.ReaderSettingsCallback
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

/**
 * Operation to fetch reader settings
 */
internal class GetReaderSettingsOperation(
    callback: ReaderSettingsCallback,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<ReaderSettingsCallback>(callback) {

    @Throws(TerminalException::class)
    override fun execute() {
        // The check runs first, so if it throws, the adapter is never queried and no success is
        // reported.
        statusManager.requireConnectedReader()
        onSuccess(adapter.getReaderSettings())
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.getReaderSettings()

    fun onSuccess(readerSettings: ReaderSettings) {
        // Base success is reported before the user callback, so the callback fires only after that
        // step has completed.
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(readerSettings)
    }
}
