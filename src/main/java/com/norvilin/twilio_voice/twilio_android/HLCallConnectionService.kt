/*
 * Telecom service that builds the connection object for each incoming or outgoing call and keeps
 * the last one in a process-wide static slot. Incoming connections take the caller and call sid
 * from the plugin's pending invite plus a notification id from the request extras. Outgoing ones
 * take a sid and number from the extras. Other code reads the slot through getCurrentConnection
 * and ends it with endCurrentConnection, which destroys and clears it.
 */
package com.norvilin.twilio_voice.twilio_android

import android.net.Uri
import android.telecom.Connection
import android.telecom.ConnectionRequest
import android.telecom.ConnectionService
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import app.call2.CallConnection
import app.call2.CallInviteParser
import logging.Logger2
import app.voice.TwilioVoicePlugin

class HLCallConnectionService : ConnectionService() {
  override fun onCreateIncomingConnection(
    connectionManagerPhoneAccount: PhoneAccountHandle?,
    request: ConnectionRequest?
  ): Connection {
    super.onCreateIncomingConnection(connectionManagerPhoneAccount, request)
    Logger2.log("HLCallConnectionService", "onCreateIncomingConnection")
    // A null request throws here. A missing notification id extra reads as 0.
    val extras = request!!.extras
    val notificationId: Int = extras.getInt("INCOMING_CALL_NOTIFICATION_ID")
    val twilioPlugin = TwilioVoicePlugin.getInstance(applicationContext)
    val callInvite = twilioPlugin.getPendingInvite()
    val connection: IncomingCallConnection =
      IncomingCallConnection(applicationContext, notificationId, callInvite?.callSid ?: "")
    connection.setAddress(CallInviteParser.getCallerUri(callInvite), TelecomManager.PRESENTATION_ALLOWED)
    connection.setCallerDisplayName(CallInviteParser.getDisplayName(callInvite), TelecomManager.PRESENTATION_ALLOWED)
    // This overwrites the shared slot. A connection already stored there is not destroyed by this
    // step.
    currentConnection = connection
    return connection
  }

  override fun onCreateOutgoingConnection(
    connectionManagerPhoneAccount: PhoneAccountHandle?,
    request: ConnectionRequest?
  ): Connection? {
    super.onCreateOutgoingConnection(connectionManagerPhoneAccount, request)
    val extras = request?.extras
    // The sid is empty when the request or the CALL_SID extra is absent.
    val connection =
      CallConnection(applicationContext, extras?.getString("CALL_SID") ?: "")
    connection.setAddress(
      Uri.parse("tel:" + extras?.getString("EXTRA_OUTGOING_CALL_NUMBER")),
      TelecomManager.PRESENTATION_ALLOWED
    )
    currentConnection = connection
    return connection
  }

  companion object {
    /**
     * Static, so there is one slot for the whole process, shared by every instance of this
     * service.
     */
    private var currentConnection: CallConnection? = null

    fun getCurrentConnection(): CallConnection? {
      return currentConnection
    }

    fun endCurrentConnection() {
      // The field is copied to a local so the check and destroy act on one object. A second call
      // finds null and does nothing.
      val conn = currentConnection
      if (conn != null) {
        conn.destroy()
        currentConnection = null
      }
    }
  }
}
