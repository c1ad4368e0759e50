/*
 * Builds the system notifications for Twilio voice calls: a ringing one for an incoming CallInvite
 * with accept, reject and full-screen actions, and an ongoing one with a hang-up action. Both
 * builders call ensureNotificationChannel first, so each notification goes to the single
 * high-importance channel made here. Actions are PendingIntents aimed at InboundCallActivity,
 * InboundCallRejectionService, CallHangupService or OngoingCallReceiver, and one shared instance
 * lives in the companion object.
 */
package com.norvilin.twilio_voice.twilio_android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Icon
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.twilio.voice.CallInvite
import logging.Logger
import android.app.Person
import com.norvilin.app.R.drawable as Drawables
import com.norvilin.app.R.string as Strings

class CallNotificationService(internal val context: Context) {

    private val notificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * FLAG_IMMUTABLE meets the Android 12 rule that every PendingIntent declare its mutability;
     * FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the newest extras, such as
     * a later CallInvite.
     */
    private val pendingIntentFlags: Int
        get() {
            return PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        }

    fun createIncomingNotification(
        notificationId: Int,
        callInvite: CallInvite?,
    ): Notification {
        // Runs before building because a notification posted to a missing channel is not shown.
        ensureNotificationChannel()
        val rejectInviteIntent = createRejectIntent(notificationId, callInvite)
        val acceptInviteIntent = createInviteActivityIntent(
            notificationId,
            callInvite,
            "ACTION_ACCEPT"
        )
        // A null invite still builds: a missing caller name becomes an empty string, which
        // buildCallerPerson shows as "Ongoing call".
        val callInviteHelper = CallInviteHelper.instance
        val isConsentRequired = callInviteHelper.requiresConsent(callInvite)
        val callerDisplayName = callInviteHelper.getCallerName(callInvite)
        val person = buildCallerPerson(callerDisplayName ?: "")
        val callStyle = Notification.CallStyle.forIncomingCall(person, rejectInviteIntent, acceptInviteIntent)
        // When consent is required, both this verification text and the logo large icon below are
        // added; otherwise neither appears.
        if (isConsentRequired) {
            callStyle.setVerificationText(context.getString(Strings.terms_text))
        }
        // The accept and full-screen intents share a component and the request code
        // notificationId, and stay distinct PendingIntents only because their actions,
        // ACTION_ACCEPT and ACTION_INCOMING_CALL_NOTIFICATION, differ.
        val notificationBuilder =
            Notification.Builder(context, "notification-channel-high-importance")
                .setSmallIcon(android.R.drawable.sym_call_incoming)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory("call")
                .setOngoing(true)
                .setFullScreenIntent(
                    createInviteActivityIntent(
                        notificationId,
                        callInvite,
                        "ACTION_INCOMING_CALL_NOTIFICATION",
                    ),
                    true,
                )
                .setStyle(callStyle)
        if (isConsentRequired) {
            notificationBuilder.setLargeIcon(Icon.createWithResource(context, Drawables.logo_full))
        }
        val notification = notificationBuilder.build()
        return notification
    }

    private fun buildCallerPerson(callerDisplayName: String) =
        Person.Builder()
            .setName(
                callerDisplayName.ifEmpty {
                    "Ongoing call"
                },
            )
            .setBot(false).build()

    private fun createInviteActivityIntent(
        notificationId: Int,
        callInvite: CallInvite?,
        action: String,
    ): PendingIntent {
        val acceptInviteIntent = Intent(context, InboundCallActivity::class.java)
        acceptInviteIntent.action = action

        // Here the invite is nested in a Bundle under INCOMING_CALL_INVITE_BUNDLE, while the
        // reject intent stores it directly under INCOMING_CALL_INVITE, so each receiver reads a
        // different layout.
        val bundle = Bundle()
        bundle.putParcelable("INCOMING_CALL_INVITE", callInvite)
        bundle.classLoader = CallInvite::class.java.classLoader

        acceptInviteIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        acceptInviteIntent.putExtra("INCOMING_CALL_INVITE_BUNDLE", bundle)

        // NEW_TASK is required to start an activity from a non-activity context; CLEAR_TOP brings
        // back an existing InboundCallActivity in the task instead of adding another.
        acceptInviteIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        acceptInviteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        return PendingIntent.getActivity(
            context, notificationId, acceptInviteIntent, pendingIntentFlags
        )
    }

    private fun createRejectIntent(
        notificationId: Int,
        callInvite: CallInvite?,
    ): PendingIntent {
        val rejectInviteIntent =
            Intent(context, InboundCallRejectionService::class.java)
        rejectInviteIntent.action = "ACTION_REJECT"
        rejectInviteIntent.putExtra("INCOMING_CALL_INVITE", callInvite)
        rejectInviteIntent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId)
        // Using notificationId as the request code keeps the reject intents of different invites
        // apart under FLAG_UPDATE_CURRENT.
        return PendingIntent.getService(
            context, notificationId, rejectInviteIntent, pendingIntentFlags
        )
    }

    /**
     * Android ignores later changes to the importance, sound and vibration of an existing channel,
     * so edits here reach only devices that have not created this id yet.
     */
    private fun createNotificationChannel() {
        val name = "Call Notifications"
        val importance = NotificationManager.IMPORTANCE_HIGH
        val channelId = "notification-channel-high-importance"
        val channel = NotificationChannel(channelId, name, importance)
        channel.lightColor = Color.GREEN
        channel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        channel.enableVibration(false)
        channel.setSound(null, null)
        notificationManager.createNotificationChannel(channel)
    }

    /**
     * Creates the high-importance notification channel if it does not exist yet
     */
    internal fun ensureNotificationChannel() {
        if (notificationManager.getNotificationChannel("notification-channel-high-importance") != null) {
            return
        }
        createNotificationChannel()
    }

    fun createOutboundNotification(
        callerName: String,
        isOutboundCall: Boolean,
    ): Notification {
        ensureNotificationChannel()
        // Only the icon depends on isOutboundCall. FOREGROUND_SERVICE_IMMEDIATE shows the
        // notification at once when a foreground service uses it, skipping Android's usual short
        // delay.
        return Notification.Builder(context, "notification-channel-high-importance")
            .setSmallIcon(
                if (isOutboundCall)
                    android.R.drawable.sym_call_outgoing
                else
                    android.R.drawable.sym_call_incoming,
            )
            .setPriority(Notification.PRIORITY_DEFAULT)
            .setCategory("call")
            .setShowWhen(true)
            .setContentIntent(createOngoingCallIntent())
            .setStyle(
                Notification.CallStyle.forOngoingCall(
                    buildCallerPerson(callerName),
                    createHangupIntent(),
                )
            )
            .setOngoing(true)
            .setUsesChronometer(true)
            .setForegroundServiceBehavior(Notification.FOREGROUND_SERVICE_IMMEDIATE)
            .build()
    }

    private fun createHangupIntent(): PendingIntent {
        val hangupIntent = Intent(context, CallHangupService::class.java)
        hangupIntent.action = "ACTION_HANGUP_CALL"

        // The fixed request code 0 means every hang-up button shares one PendingIntent.
        return PendingIntent.getService(
            context, 0, hangupIntent, pendingIntentFlags
        )
    }

    private fun createOngoingCallIntent(): PendingIntent {
        val intent =
            Intent(context, OngoingCallReceiver::class.java)
        return PendingIntent.getBroadcast(
            context, 2365, intent, pendingIntentFlags
        )
    }

    companion object {
        internal var instance: CallNotificationService? = null

        /**
         * The first context given is kept; later calls return that same instance whatever context
         * they pass.
         */
        fun getInstance(context: Context): CallNotificationService {
            if (instance == null) {
                instance =
                    CallNotificationService(context)
            }
            return instance!!
        }

        /**
         * Once the channel exists, the builders' ensureNotificationChannel calls return early.
         */
        fun init(context: Context) {
            Logger.log("CallNotificationService", "Initializing channels")
            getInstance(context).ensureNotificationChannel()
        }
    }
}
