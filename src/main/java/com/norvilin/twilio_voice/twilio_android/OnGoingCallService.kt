package com.norvilin.twilio_voice.twilio_android

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder

/**
 * The foreground service (microphone) that keeps the app alive during a call, with the ongoing-call notification.
 */
class OnGoingCallService : Service() {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val notification = CallNotificationService.getInstance(applicationContext).createOutboundNotification(
            intent?.getStringExtra("CALLER_NAME") ?: "",
            intent?.getBooleanExtra("IS_OUTBOUND", true) ?: true
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        return START_NOT_STICKY
    }

    class ServiceController {
        /** Starts (or refreshes) the service; false when the system refused it. */
        fun startService(context: Context, callerName: String, isOutbound: Boolean): Boolean {
            return try {
                context.startForegroundService(intent(context, callerName, isOutbound))
                true
            } catch (e: Exception) {
                false
            }
        }

        /** Refreshes the service while the call's connection lasts; stops it once the connection is gone. */
        fun updateService(context: Context, callerName: String, isOutbound: Boolean) {
            if (HLCallConnectionService.getCurrentConnection() == null) {
                context.stopService(Intent(context, OnGoingCallService::class.java))
            } else {
                startService(context, callerName, isOutbound)
            }
        }

        private fun intent(context: Context, callerName: String, isOutbound: Boolean) =
            Intent(context, OnGoingCallService::class.java)
                .putExtra("CALLER_NAME", callerName)
                .putExtra("IS_OUTBOUND", isOutbound)
    }

    companion object {
        private const val NOTIFICATION_ID = 2365
        val serviceController = ServiceController()
    }
}
