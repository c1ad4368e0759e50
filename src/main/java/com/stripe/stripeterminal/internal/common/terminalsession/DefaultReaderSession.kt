package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.core.readerupdate.UpdateClient
import com.stripe.core.readerupdate.UpdateInstaller
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

/** The connected reader's session: forced disconnects and reboots, and the mobile readers' updates. */
internal class DefaultReaderSession(
    override val statusManager: TerminalStatusManager,
    private val adapter: Adapter,
    private val updateClient: UpdateClient
) : ReaderSession {
    private val updateInstaller = UpdateInstaller(adapter::installUpdate, adapter::cancelInstallUpdate)

    /**
     * Asks the update server about the reader's software: a required update is installed now (the connection
     * fails if it does); an optional one is kept on the reader and reported as available.
     */
    override fun handleMposDeviceUpdates(connectedReader: Reader) {
        val summary = updateClient.checkForUpdate(connectedReader) ?: return
        val listener = statusManager.proxyReaderListener?.readerListener
        if (summary.required) {
            updateInstaller.installUpdate(summary, listener)
        } else {
            connectedReader.availableUpdate = summary.update
            listener?.onReportAvailableUpdate(summary.update)
        }
    }

    override fun emergencyRebootReader() {
        emergencyDisconnectReader(DisconnectReason.REBOOT_REQUESTED)
    }

    override fun emergencyDisconnectReader(disconnectReason: DisconnectReason, doFinally: () -> Unit) {
        try {
            adapter.disconnectReader(disconnectReason)
        } catch (e: TerminalException) {
            // The reader is dropped locally whatever the adapter answers.
        } finally {
            doFinally()
        }
    }
}
