/*
 * Contract for a reader session: handling device updates on a connected reader, plus emergency
 * reboot and emergency disconnect.
 */
package com.stripe.stripeterminal.internal.common.terminalsession

import com.stripe.stripeterminal.external.models.ConnectionStatus
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.TerminalStatusManager

internal interface ReaderSession {
  val statusManager: TerminalStatusManager

  @Throws(TerminalException::class)
  fun handleMposDeviceUpdates(connectedReader: Reader)
  fun emergencyRebootReader()
  fun emergencyDisconnectReader(
    disconnectReason: DisconnectReason,
    doFinally: () -> Unit = {
      when (statusManager.connectionStatus) {
        ConnectionStatus.RECONNECTING -> statusManager.reportReaderReconnectFailed(
          disconnectReason
        )
        ConnectionStatus.CONNECTING -> statusManager.reportReaderConnectFailed(
          disconnectReason
        )
        ConnectionStatus.CONNECTED -> statusManager.reportReaderDisconnected(
          disconnectReason
        )
        else -> Unit
      }
    }
  )
}
