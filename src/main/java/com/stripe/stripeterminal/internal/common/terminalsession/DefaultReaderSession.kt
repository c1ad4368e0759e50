package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

/** The connected reader's session: forced disconnects and reboots, and the mobile readers' update check. */
internal class DefaultReaderSession(
    override val statusManager: TerminalStatusManager,
    private val adapter: Adapter
) : ReaderSession {
    /** The update the reader was connected with is reported to its listener, which may install it. */
    override fun handleMposDeviceUpdates(connectedReader: Reader) {
        connectedReader.availableUpdate?.let { update ->
            statusManager.proxyReaderListener?.readerListener?.onReportAvailableUpdate(update)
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
