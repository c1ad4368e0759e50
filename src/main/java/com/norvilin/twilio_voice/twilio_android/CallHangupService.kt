package com.norvilin.twilio_voice.twilio_android

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.voice.TwilioVoicePlugin

/** Ends the current call from the ongoing-call notification's hang-up button. */
class CallHangupService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == "ACTION_HANGUP_CALL") {
            TwilioVoicePlugin.getInstance(applicationContext).getCurrentCall()?.disconnect()
        }
        stopSelf()
        return START_NOT_STICKY
    }
}
