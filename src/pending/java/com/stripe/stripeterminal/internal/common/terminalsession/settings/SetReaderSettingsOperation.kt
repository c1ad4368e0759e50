/*
 * Applies the caller's ReaderSettingsParameters to the connected reader and returns the resulting
 * settings through the callback. It follows the same path as the get-settings operation. execute
 * checks the connection, sends params to the adapter and passes the settings the adapter returns
 * to onSuccess. onSuccess reports a success SdkResponse to the ExternalOperation base first and
 * then calls the callback.
 */
package com.stripe.stripeterminal.internal.common.terminalsession.settings

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.external.callable.ReaderSettingsCallback
import com.stripe.stripeterminal.external.models.ReaderSettings
import com.stripe.stripeterminal.external.models.ReaderSettingsParameters
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager
import com.stripe.stripeterminal.internal.common.log.SdkRequest
import com.stripe.stripeterminal.internal.common.log.SdkResponse
import com.stripe.stripeterminal.internal.common.terminalsession.ExternalOperation
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalSessionRepository
import com.stripe.stripeterminal.internal.common.terminalsession.requireConnectedReader

internal class SetReaderSettingsOperation(
    private val params: ReaderSettingsParameters,
    callback: ReaderSettingsCallback,
    private val adapter: Adapter,
    private val statusManager: TerminalStatusManager,
    override val exceptionHandler: TerminalOperationExceptionHandler,
    override val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    override val repository: TerminalSessionRepository
) : ExternalOperation<ReaderSettingsCallback>(callback) {
    @Throws(TerminalException::class)
    override fun execute() {
        // The guard runs before any write, so a failed check means the adapter is never called and
        // onSuccess is skipped.
        statusManager.requireConnectedReader()

        // The callback receives the settings the adapter returns, not params itself, so it gets
        // whatever the adapter reports after applying them.
        val updated = adapter.setReaderSettings(params)

        onSuccess(updated)
    }

    override fun sdkRequest(): SdkRequest = SdkRequest.setReaderSettings()

    fun onSuccess(readerSettings: ReaderSettings) {
        super.onSuccess(SdkResponse.success())
        callback.onSuccess(readerSettings)
    }
}
