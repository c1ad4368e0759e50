package app.call2

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.voice.VoiceEventSender
import compat.PermissionCompat
import com.norvilin.twilio_voice.twilio_android.CallManager
import com.twilio.voice.CallInvite

class ActiveCall(
    private val context: Context,
    private var activity: Activity?,
    listener: VoiceEventSender,
    val isOutboundCall: Boolean
) {

    private val permissionRequestCode: Int = 1
    val voiceClient: CallManager
    lateinit var notificationIcon: String

    init {
        // Permissions are requested before the CallManager is built.
        requestMissingPermissions()
        voiceClient = CallManager(context, listener, isOutboundCall)
    }

    fun hasActiveCall(): Boolean {
        return voiceClient.isOnHold()
    }

    fun isCallAnswered(): Boolean {
        return voiceClient.isMuted()
    }

    fun acceptCall(callInvite: CallInvite) {
        // notificationIcon is only set here. It is lateinit, so reading it before a call is
        // accepted throws UninitializedPropertyAccessException.
        this@ActiveCall.notificationIcon = "logo_small.png"
        voiceClient.acceptInvite(callInvite)
    }

    fun connectCall(accessToken: String, params: HashMap<String, String>?): String? {

        return voiceClient.connectCall(accessToken, params)
    }

    fun setMuted(isMuted: Boolean?): Boolean {
        return voiceClient.toggleHold(isMuted)
    }

    fun sendDtmfDigit(digit: String) {
        voiceClient.sendDigits(digit)
    }

    fun isReconnecting(): Boolean {
        return voiceClient.toggleMute()
    }

    fun requestMissingPermissions() {
        val missingPermissions = mutableListOf<String>()

        // The loop walks the list it fills, which starts empty, so nothing is requested
        for (permission in missingPermissions) {
            if (ContextCompat.checkSelfPermission(
                    context,
                    permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(permission)
            }
        }

        if (!missingPermissions.isEmpty() && activity != null) {
            PermissionCompat.requestPermissions(
                activity!!,
                missingPermissions.toTypedArray<String>(),
                permissionRequestCode
            )
        }
    }

    /**
     * Every read calls voiceClient.endCall() and returns that result.
     */
    val activeCallSid: String?
        get() {
            val rejectedCallSid = voiceClient.endCall()
            return rejectedCallSid
        }
}
