/*
 * Wraps one CallManager for a single call, passing accept, connect, hold, mute, digits and
 * disconnect straight through to it and exposing its hold, mute and call SID state. Construction
 * runs in a fixed order: it first asks for any missing microphone permission through the activity,
 * then builds the CallManager from the listener and the outbound flag. Because the permission
 * prompt is asynchronous, the manager exists before the user answers it.
 */
package app.call2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.voice.VoiceEventSender
import androidx.core.app.ActivityCompat as PermissionCompat
import com.norvilin.twilio_voice.twilio_android.CallManager
import com.twilio.voice.CallInvite

/**
 * activity may be null, and then no permission prompt is shown.
 */
class ActiveCall(
    private val context: Context,
    private var activity: Activity?,
    listener: VoiceEventSender,
    val isOutboundCall: Boolean
) {

    /**
     * Request code passed to requestPermissions, which identifies this request in the activity's
     * permission result callback.
     */
    private val permissionRequestCode: Int = 1
    val voiceClient: CallManager
    /**
     * lateinit, so reading it before acceptCall assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationIcon: String

    init {
        requestMissingPermissions()
        voiceClient = CallManager(context, listener, isOutboundCall)
    }

    fun isOnHold(): Boolean {
        return voiceClient.isOnHold
    }

    fun isMuted(): Boolean {
        return voiceClient.isMute
    }

    fun acceptCall(callInvite: CallInvite) {
        this@ActiveCall.notificationIcon = "logo_small.png"
        voiceClient.acceptInvite(callInvite)
    }

    /**
     * params may be null; the return value is whatever connectCall produces.
     */
    fun connect(accessToken: String, params: HashMap<String, String>?): String? {

        return voiceClient.connectCall(accessToken, params)
    }

    /**
     * A null hold value is handed to the manager unchanged.
     */
    fun toggleHold(hold: Boolean?): Boolean {
        return voiceClient.toggleHold(hold)
    }

    fun sendDigits(digit: String) {
        voiceClient.sendDigits(digit)
    }

    fun toggleMute(): Boolean {
        return voiceClient.toggleMute()
    }

    fun disconnect(): String? {
        return voiceClient.endCall()
    }

    fun getCallManager(): CallManager {
        return voiceClient
    }

    fun requestMissingPermissions() {
        val missingPermissions = mutableListOf<String>()

        for (permission in arrayOf(Manifest.permission.RECORD_AUDIO)) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(permission)
            }
        }

        // With no activity, nothing is requested and missing permissions stay missing without any
        // signal.
        if (!missingPermissions.isEmpty() && activity != null) {
            PermissionCompat.requestPermissions(
                activity!!,
                missingPermissions.toTypedArray<String>(),
                permissionRequestCode
            )
        }
    }

    /**
     * Null whenever the manager has no active call data.
     */
    val activeCallSid: String?
        get() {
            return voiceClient.activeCallData?.callSid
        }
}
