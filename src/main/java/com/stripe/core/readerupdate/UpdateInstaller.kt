package com.stripe.core.readerupdate

import com.stripe.stripeterminal.external.callable.Callback
import com.stripe.stripeterminal.external.callable.Cancelable
import com.stripe.stripeterminal.external.callable.MobileReaderListener
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * Installs an update through install (blocking, reporting progress from 0 to 1), telling the reader's listener
 * it started (with a Cancelable that calls cancelInstall), its progress, and how it finished; a failure is
 * also thrown to the caller.
 */
class UpdateInstaller(
    private val install: (update: com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate, onProgress: (Float) -> Unit) -> Unit,
    private val cancelInstall: () -> Unit
) {
    @Throws(TerminalException::class)
    fun installUpdate(summary: UpdateSummary, listener: MobileReaderListener?) {
        var completed = false
        var canceled = false
        val cancelable = object : Cancelable {
            override val isCompleted: Boolean
                get() = completed

            override fun cancel(callback: Callback) {
                canceled = true
                cancelInstall()
                callback.onSuccess()
            }
        }
        listener?.onStartInstallingUpdate(summary.update, cancelable)
        try {
            // A cancel heard with the start means the installation never begins.
            if (canceled) {
                throw TerminalException(TerminalErrorCode.CANCELED, "The update was canceled")
            }
            install(summary.update) { progress -> listener?.onReportReaderSoftwareUpdateProgress(progress) }
        } catch (e: TerminalException) {
            listener?.onFinishInstallingUpdate(null, e)
            throw e
        } finally {
            completed = true
        }
        listener?.onFinishInstallingUpdate(summary.update, null)
    }
}
