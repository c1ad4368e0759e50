/*
 * Started service behind the notification's decline action. For ACTION_REJECT it disconnects the
 * Telecom call with cause REJECTED, cancels the notification, closes the incoming-call screen,
 * rejects the invite and stops itself. Any other non-null action only stops it, and
 * START_NOT_STICKY keeps it from being recreated after a kill.
 */
package com.norvilin.twilio_voice.twilio_android

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.telecom.DisconnectCause
import com.twilio.voice.CallInvite

class InboundCallRejectionService : Service() {
  var notificationManager: NotificationManager? = null


  private fun rejectCall(callInvite: CallInvite?, notificationId: Int) {
    CallDisconnector.disconnect(applicationContext, DisconnectCause.REJECTED)
    notificationManager?.cancel(notificationId)
    InboundCallActivity.close(applicationContext)
    // With a null invite nothing is rejected, though the disconnect, cancel and close above have
    // already run.
    callInvite?.reject(applicationContext)
    stopSelf()
  }

  override fun onBind(intent: Intent?): IBinder? {
    return null
  }


  override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
    notificationManager =
      baseContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    val action = intent.action
    if (action != null) {
      val callInvite: CallInvite? = intent.getParcelableExtra("INCOMING_CALL_INVITE")
      val notificationId =
        intent.getIntExtra("INCOMING_CALL_NOTIFICATION_ID", 0)
      when (action) {
        "ACTION_REJECT" -> rejectCall(callInvite, notificationId)
        else -> stopSelf()
      }
    }
    return START_NOT_STICKY
  }
}
