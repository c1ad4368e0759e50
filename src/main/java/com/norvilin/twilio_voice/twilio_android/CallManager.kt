/*
 * Manages one Twilio Voice call at a time and mirrors it into Android Telecom and an ongoing-call
 * foreground service. Outgoing calls go through connectCall, which connects through the SDK and
 * then asks TelecomManager to place a matching call. Incoming invites go through acceptInvite,
 * which accepts the invite and opens the main activity. Both store the call in activeCall, which
 * the hold, mute, digit, end and data members read. The shared callListener turns SDK callbacks
 * into named events on baseListener, updates the current CallConnection and starts or updates the
 * service, while the outbound flag picks whether the service is given the callee or the caller.
 */
package com.norvilin.twilio_voice.twilio_android

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.telecom.DisconnectCause
import android.telecom.TelecomManager
import android.util.Log
import app.call2.ActivityIntentBuilder
import app.call2.CallConnection
import app.call2.ActiveCallContext as CallRecord
import com.twilio.voice.AcceptOptions
import com.twilio.voice.AudioCodec
import com.twilio.voice.Call
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.ConnectOptions
import com.twilio.voice.OpusCodec
import com.twilio.voice.PcmuCodec
import com.twilio.voice.Voice
import app.voice.CallEventBridge
import app.voice.VoiceEventSender
import app.call.ActiveCallData
import app.call.ConnectedCallData as CallConnectedData
import app.call.ConnectionFailedInfo as CallFailureData
import app.call.CallQualityUpdates as CallQualityData
import phoneaccount.PhoneAccountProvider

class CallManager(
    private val context: Context,
    listener: VoiceEventSender,
    private val outbound: Boolean
) {

    /**
     * Cleared at the start of each connectCall that connects, so only the keys of the latest
     * map are sent.
     */
    private var callParams = java.util.HashMap<String, String>()
    /**
     * The current call is null until connectCall or acceptInvite sets it, and only endCall clears
     * it, so a remote hang-up or connect failure leaves the record in place until endCall runs or
     * a new call replaces it.
     */
    private var activeCall: CallRecord? = null
    /**
     * Built during construction and shared by every call this manager creates; its callbacks read
     * baseListener and connection only when the SDK fires them, after the whole object is
     * initialised.
     */
    private val callListener: Call.Listener = createCallListener()

    private fun createCallListener(): Call.Listener {
        return object : Call.Listener {
            /**
             * Ringing starts the foreground service before the event is sent, and marks the
             * Telecom connection as ringing if one exists.
             */
            override fun onRinging(call: Call) {
                startOngoingCallService()
                val connection = this@CallManager.connection
                connection?.setRinging()
                baseListener.sendEvent("ringing", createCallSidMap(call), null)
            }

            override fun onConnectFailure(call: Call, callException: CallException) {
                // The Telecom side is torn down with an ERROR cause before the service is updated
                // and the failure is reported.
                CallDisconnector.disconnect(context, DisconnectCause.ERROR)
                updateOngoingCallService()

                // An error code of 42 with the message "x" gives "Call Error:42, x"; the code is
                // also sent on its own as a string.
                val errorMessage = String.format(
                    "Call Error:%d, %s",
                    callException.errorCode, callException.message
                )
                val payload = CallFailureData(
                    callSid = call.sid.orEmpty(),
                    errorMessage = errorMessage,
                    errorCode = callException.errorCode.toString()
                )
                baseListener.sendEvent("connectionFailed", payload.toMap(), callException)
            }

            override fun onConnected(call: Call) {
                startOngoingCallService()
                val connection = this@CallManager.connection
                connection?.setActive()

                // The extra fields come from the parameters stored with the call record;
                // acceptInvite stores the invite's custom parameters, while connectCall stores
                // none.
                val payload = CallConnectedData(
                    from = call.from.orEmpty(),
                    contactId = activeCall?.incomingCallParams?.get("contactId"),
                    phoneCallId = activeCall?.incomingCallParams?.get("phoneCallId"),
                    callSid = call.sid.orEmpty(),
                    parentCallSid = activeCall?.incomingCallParams?.get("parentCallSid"),
                    locationId = activeCall?.incomingCallParams?.get("locationId"),
                    to = activeCall?.incomingCallParams?.get("to"),
                )
                baseListener.sendEvent("connected", payload.toMap(), null)
            }

            override fun onReconnecting(call: Call, callException: CallException) {
                baseListener.sendEvent("reconnecting", createCallSidMap(call), null)
            }

            override fun onReconnected(call: Call) {
                baseListener.sendEvent("reconnected", createCallSidMap(call), null)
            }

            override fun onDisconnected(call: Call, callException: CallException?) {
                CallDisconnector.disconnect(context, DisconnectCause.REMOTE)
                updateOngoingCallService()
                baseListener.sendEvent(
                    "disconnected",
                    createCallSidMap(call),
                    callException
                )
            }

            override fun onCallQualityWarningsChanged(
                call: Call,
                currentWarnings: MutableSet<Call.CallQualityWarning>,
                previousWarnings: MutableSet<Call.CallQualityWarning>
            ) {
                // An empty warning set sends no event, so listeners are not told when warnings
                // clear.
                if (currentWarnings.isEmpty()) {
                    return
                } else {
                    val payload = CallQualityData(
                        callSid = call.sid.orEmpty(),
                        warnings = currentWarnings
                    )
                    baseListener.sendEvent("callQualityUpdates", payload.toMap(), null)
                }
            }

        }
    }


    /**
     * Looked up once at construction; the cast throws if the system service is missing.
     */
    private val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager

    /**
     * List order sets preference: Opus first, with PCMU as the fallback.
     */
    private fun buildPreferredCodecs(): ArrayList<AudioCodec> {
        val preferredAudioCodecs = ArrayList<AudioCodec>()
        preferredAudioCodecs.add(OpusCodec())
        preferredAudioCodecs.add(PcmuCodec())
        return preferredAudioCodecs
    }


    fun acceptInvite(incomingInvite: CallInvite) {
        try {
            val acceptOptions = AcceptOptions.Builder()
                .preferAudioCodecs(buildPreferredCodecs())
                .build()
            val acceptedCall = incomingInvite
                .accept(context, acceptOptions, callListener)
            // The invite's custom parameters are kept with the call so onConnected and
            // activeCallData can report them later.
            activeCall = CallRecord(acceptedCall, incomingInvite.customParameters)

            val data = ActiveCallData(
                from = acceptedCall.from.orEmpty(),
                callSid = acceptedCall.sid.orEmpty(),
                inboundCustomParams = incomingInvite.customParameters
            )
            // The activity is shown before the Telecom connection is made active.
            showCallActivity(data)

            val connection = this.connection
            connection?.setActive()
        } catch (ex: Exception) {
            Log.d(
                CallManager::class.java.name,
                "Fail to accept"
            )
        }
    }

    /**
     * Builds a new snapshot on each read and returns null when there is no call.
     */
    val activeCallData: ActiveCallData?
        get() {
            val call = activeCall?.call ?: return null
            return ActiveCallData(
                from = call.from.orEmpty(),
                callSid = call.sid.orEmpty(),
                inboundCustomParams = activeCall?.incomingCallParams?.toMutableMap()
            )
        }

    /**
     * Only this class can replace the listener; every event goes through it.
     */
    var baseListener: VoiceEventSender = listener
        private set

    private fun createCallSidMap(call: Call): Map<String, String> {
        return mapOf("callSid" to call.sid.orEmpty())
    }


    /**
     * Returns the sid of the call it ended, or null when there was none; the SDK call is
     * disconnected and the record cleared before Telecom is told with a LOCAL cause.
     */
    fun endCall(): String? {
        var toReturnSid: String? = null
        if (activeCall?.call != null) {
            toReturnSid = activeCall?.call!!.sid
            activeCall?.call!!.disconnect()
            activeCall = null
            CallDisconnector.disconnect(context, DisconnectCause.LOCAL)
        }
        return toReturnSid
    }

    val connection: CallConnection?
        get() = HLCallConnectionService.getCurrentConnection()


    /**
     * The status event is sent before any change, even with no call. A null value flips the state:
     * a call not on hold gets hold(true). The result is read back from the call, not taken from
     * the requested value.
     */
    fun toggleHold(newValue: Boolean?): Boolean {
        baseListener.sendEvent("callActionsStatusChanges",  emptyMap<String, String>())
        return if (activeCall?.call != null) {
            val newHoldValue: Boolean = newValue ?: !activeCall!!.call!!.isOnHold
            activeCall!!.call!!.hold(newHoldValue)
            return activeCall!!.call!!.isOnHold
        } else {
            return false
        }
    }

    val isOnHold: Boolean
        get() = if (activeCall?.call != null) {
            activeCall!!.call!!.isOnHold
        } else {
            false
        }

    /**
     * Without MANAGE_OWN_CALLS it returns null and neither connects nor places a Telecom call.
     */
    fun connectCall(accesstoken: String, params: HashMap<String, String>?): String? {
        if (context.checkSelfPermission(Manifest.permission.MANAGE_OWN_CALLS) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        // Clearing first stops keys from an earlier call being sent with this one.
        callParams.clear()
        params?.let { map ->
            for ((key, value) in map) {
                callParams[key] = value
            }
        }

        val connectOptionsBuilder = ConnectOptions.Builder(accesstoken)
            .params(callParams)
            .preferAudioCodecs(buildPreferredCodecs())
        val call = Voice.connect(context, connectOptionsBuilder.build(), callListener)
        activeCall = CallRecord(call)

        val outGoingCallCall = activeCall?.call
        if (outGoingCallCall != null) {
            val extras = Bundle()
            // The Telecom call carries the callee, this app's phone account handle and the SDK
            // sid, and its tel: URI is built from the same callee.
            extras.putString("EXTRA_OUTGOING_CALL_NUMBER", outGoingCallCall.to)
            extras.putParcelable(
                TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE,
                PhoneAccountProvider.getPhoneAccountHandle(telecomManager, context)
            )
            extras.putString("CALL_SID", outGoingCallCall.sid)
            telecomManager.placeCall(Uri.parse("tel:" + activeCall?.call?.to), extras)
        }
        return activeCall?.call?.sid
    }

    fun sendDigits(digits: String) {
        if (activeCall?.call != null) {
            activeCall!!.call!!.sendDigits(digits)
        }
    }

    private fun showCallActivity(activeCallData: ActiveCallData) {
        // The call data is handed to the bridge before the activity starts, so it can be read once
        // the activity opens.
        val intent = ActivityIntentBuilder(context).createMainActivityIntent()
        CallEventBridge.getInstance().onNewInboundCall(activeCallData)
        context.startActivity(intent)
    }

    /**
     * Always flips the current mute state; with no call it only sends the event and returns false.
     */
    fun toggleMute(): Boolean {
        baseListener.sendEvent("callActionsStatusChanges", emptyMap<String, String>())
        return if (activeCall?.call != null) {
            val mute = !activeCall!!.call!!.isMuted
            activeCall!!.call!!.mute(mute)
            activeCall!!.call!!.isMuted
        } else {
            false
        }
    }

    val isMute: Boolean
        get() = if (activeCall?.call != null) {
            activeCall!!.call!!.isMuted
        } else {
            false
        }

    // Ends the call when the foreground service could not be started
    fun startOngoingCallService() {
        try {
            // Reached from onRinging and onConnected, so the service can be started more than once
            // per call. An empty name is used when there is no call. An exception ends the call as a
            // failed start does, and never escapes the listener.
            val success = OnGoingCallService.serviceController.startService(
                context,
                if (outbound) activeCall?.call?.to ?: "" else activeCall?.call?.from ?: "",
                outbound
            )
            if (!success) {
                endCall()
            }
        } catch (ex: java.lang.Exception) {
            endCall()
        }
    }

    /**
     * Given the same name choice as startOngoingCallService; called after disconnects and connect
     * failures, when activeCall may still hold the ended call.
     */
    fun updateOngoingCallService() {
        OnGoingCallService.serviceController.updateService(
            context,
            if (outbound) activeCall?.call?.to ?: "" else activeCall?.call?.from ?: "",
            outbound
        )
    }
}
