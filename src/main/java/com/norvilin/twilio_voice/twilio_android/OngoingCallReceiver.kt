package com.norvilin.twilio_voice.twilio_android

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.call2.ActivityIntentBuilder

/** A tap on the ongoing-call notification: opens the app on its call page. */
class OngoingCallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        ActivityIntentBuilder(context).launchMainActivity()
    }
}
