package com.norvilin.twilio_voice.twilio_android

import android.app.NotificationManager
import android.content.Context
import app.call2.CallConnection
import app.voice.TwilioVoicePlugin

/**
 * The telecom connection of an incoming call; its notification (notificationId) is already posted. The system
 * (a headset, a car) may answer or reject it too.
 */
class IncomingCallConnection(context: Context, private val notificationId: Int, callSid: String) :
    CallConnection(context, callSid) {

    override fun onAnswer() {
        super.onAnswer()
        val plugin = TwilioVoicePlugin.factory.getInstance(appContext)
        val invite = plugin.getPendingInvite()
        cancelNotification()
        if (invite != null) {
            plugin.getCurrentCall()?.acceptCall(invite)
        }
    }

    override fun onReject() {
        super.onReject()
        cancelNotification()
        TwilioVoicePlugin.factory.getInstance(appContext).getPendingInvite()?.reject(appContext)
        CallDisconnector.disconnect(appContext, 6)
    }

    private fun cancelNotification() {
        (appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(notificationId)
    }
}
