/*
 * ViewModel for the incoming-call screen that keeps the invite, its notification id and the
 * ActiveCall used to answer it, and gets caller details from CallInviteParser. storeCallInvite
 * must run first: until then the getters see a null invite and acceptCall does nothing.
 */
package app.call2

import android.content.Context
import android.telecom.DisconnectCause
import androidx.lifecycle.ViewModel
import com.norvilin.twilio_voice.twilio_android.CallDisconnector
import com.twilio.voice.CallInvite

class InboundCallViewModel : ViewModel() {

    private var callInvite: CallInvite? = null
    private var notificationId: Int = 0
    private var twilioManager: ActiveCall? = null

    fun storeCallInvite(invite: CallInvite?, id: Int, manager: ActiveCall) {
        callInvite = invite
        notificationId = id
        twilioManager = manager
    }

    fun getCallerName(): String? {
        return CallInviteParser.getDisplayName(callInvite)
    }

    fun getCallerNumber(): String? {
        return CallInviteParser.getFormattedNumber(callInvite)
    }

    fun isSpam(): Boolean {
        return CallInviteParser.isSpamCall(callInvite)
    }

    fun acceptCall() {
        // Does nothing if either the invite or the manager is null.
        callInvite?.let { invite ->
            twilioManager?.acceptCall(invite)
        }
    }

    fun rejectCall(context: Context) {
        // The telecom connection is ended with REJECTED even when the invite is null.
        callInvite?.reject(context)
        CallDisconnector.disconnect(context, DisconnectCause.REJECTED)
    }
}
