/*
 * Started service behind the notification's answer action. For ACTION_ACCEPT it cancels the
 * notification, closes the incoming-call screen, accepts the invite through the plugin's current
 * call and stops itself. Any other non-null action only stops it.
 */
package com.norvilin.twilio_voice.twilio_android

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.twilio.voice.CallInvite
import app.voice.TwilioVoicePlugin

class InboundCallAcceptanceService : Service() {
  var notificationManager: NotificationManager? = null

  private fun acceptCall(callInvite: CallInvite?, notificationId: Int) {
    notificationManager?.cancel(notificationId)
    // Before the call page opens over it, so that the screen on top is the one closed.
    InboundCallActivity.close(baseContext)
    val plugin = TwilioVoicePlugin.getInstance(baseContext)
    val activeCall = plugin.getCurrentCall()
    // Both the invite and a current call are required. If either is null nothing is accepted, but
    // the notification is still cancelled and the service still stops.
    if (callInvite != null && activeCall != null) {
      activeCall.acceptCall(callInvite)
    }
    stopSelf()
  }

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }

  override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
    // Set on every start before acceptCall runs, which uses it through a safe call.
    notificationManager =
      baseContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    val action = intent.action
    if (action != null) {
      val callInvite: CallInvite? = intent.getParcelableExtra("INCOMING_CALL_INVITE")
      val notificationId =
        intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)
      when (action) {
        "ACTION_ACCEPT" -> acceptCall(callInvite, notificationId)
        else -> stopSelf()
      }
    }
    // START_NOT_STICKY: if the process is killed, the service is not recreated with a null intent.
    return START_NOT_STICKY
  }
}
