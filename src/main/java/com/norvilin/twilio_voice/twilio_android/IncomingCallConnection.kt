package com.norvilin.twilio_voice.twilio_android

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import app.call2.CallConnection
import app.voice.CallSoundManager
import app.voice.TwilioVoicePlugin

/**
 * The telecom connection of an incoming call; its notification (notificationId) is already posted. The system
 * (a headset, a car) may answer or reject it too.
 */
class IncomingCallConnection(context: Context, private val notificationId: Int, callSid: String) :
    CallConnection(context, callSid) {

    override fun onAnswer() {
        super.onAnswer()
        appContext.startService(inviteIntent(InboundCallAcceptanceService::class.java, "ACTION_ACCEPT"))
    }

    override fun onReject() {
        super.onReject()
        appContext.startService(inviteIntent(InboundCallRejectionService::class.java, "ACTION_REJECT"))
    }

    /**
     * Once answered (active) or ended, the call stops ringing. A call that ends before it is answered (cancelled,
     * rejected) takes its notification along.
     */
    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)
        CallSoundManager.getInstance(appContext).stopRingtoneAndVibration()
        if (state == STATE_DISCONNECTED) {
            cancelNotification()
        }
    }

    private fun inviteIntent(service: Class<*>, action: String): Intent {
        return Intent(appContext, service).setAction(action)
            .putExtra("INCOMING_CALL_INVITE", TwilioVoicePlugin.getInstance(appContext).getPendingInvite())
            .putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
    }

    private fun cancelNotification() {
        (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
    }
}
