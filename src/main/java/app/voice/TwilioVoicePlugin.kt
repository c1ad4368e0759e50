/*
 * Bridges Flutter method-channel calls to the Twilio Voice SDK and Android telecom. onMethodCall
 * sends each method name to one of these: outgoing-call setup, in-call controls on currentCall,
 * audio routing through the connection HLCallConnectionService holds, FCM token registration, or
 * push-message handling. On an invite, handleIncomingMessage stores pendingInvite and a new
 * incoming ActiveCall, posts a notification, starts the ringtone and asks TelecomManager to add
 * the call, passing the notification id in the extras. The one shared instance comes from
 * getInstance, and attachActivity must run before makeCall, which needs the activity. Token
 * results reach Dart later, through listener classes that each hold one Result.
 */
package app.voice

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.telecom.DisconnectCause
import android.telecom.PhoneAccount
import android.telecom.TelecomManager
import android.util.Log
import app.call2.ActiveCall
import app.call2.CallAudioRoute as AudioDevice
import app.call2.CallConnection
import app.call2.NotificationPermissions
import com.norvilin.twilio_voice.twilio_android.CallDisconnector
import com.norvilin.twilio_voice.twilio_android.CallNotificationService
import com.norvilin.twilio_voice.twilio_android.HLCallConnectionService
import com.twilio.voice.CallException
import com.twilio.voice.CallInvite
import com.twilio.voice.CancelledCallInvite
import com.twilio.voice.MessageListener
import com.twilio.voice.RegistrationException
import com.twilio.voice.RegistrationListener
import com.twilio.voice.UnregistrationListener
import com.twilio.voice.Voice
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import phoneaccount.PhoneAccountLabel
import phoneaccount.PhoneAccountProvider
import unnamed.CallEventHub

/**
 * Call state lives in plain fields that are read and replaced from the method channel, from the
 * Twilio message listener and, through the public getters and setters, from other classes.
 */
class TwilioVoicePlugin(private val context: Context) : MethodCallHandler {
    /**
     * Set when a Twilio invite arrives and cleared by reset or setPendingInvite.
     */
    private var pendingInvite: CallInvite? = null
    /**
     * Replaced by makeCall (outgoing, built with the activity) and by onCallInvite (incoming,
     * built with the application context); while it is null, every in-call method answers false or
     * null or does nothing.
     */
    private var currentCall: ActiveCall? = null
    /**
     * Null until attachActivity runs; until then makeCall's non-null assertions throw and the call
     * ends in its catch-all error.
     */
    private var activity: Activity? = null
    /**
     * Shared VoiceEventSender, passed to every ActiveCall and used by the registration listeners
     * to build error details.
     */
    private val preferences = VoiceEventSender.getInstance()

    companion object {
        var instance: TwilioVoicePlugin? = null
            private set

        // Builds the instance on the first call only; later calls return it and ignore their
        // context argument.
        fun getInstance(applicationContext: Context): TwilioVoicePlugin {
            if (TwilioVoicePlugin.instance == null) {
                TwilioVoicePlugin.instance = TwilioVoicePlugin(applicationContext)
            }

            return TwilioVoicePlugin.instance!!;
        }
    }

    /**
     * Drops the stored invite and call and stops ringing; the call itself is not disconnected
     * here.
     */
    fun reset() {
        pendingInvite = null
        currentCall = null
        CallSoundManager.getInstance(context).stopRingtoneAndVibration()
    }

    private fun getAudioDeviceManager(): CallConnection? {
        return HLCallConnectionService.getCurrentConnection()
    }

    /**
     * first throws NoSuchElementException when no listed device matches, so "headset" with only
     * earpiece and speaker listed throws; an unknown string picks the first listed device, and an
     * empty list throws for every string.
     */
    private fun findAudioDevice(device: String): AudioDevice {
        val audioDeviceManager = getAudioDeviceManager()
        val audioDevices = audioDeviceManager?.availableAudioDevices ?: emptyList()
        val preferredAudioDevice = when (device) {
            "speaker" -> audioDevices.first { it is AudioDevice.Speakerphone }
            "bluetooth" -> audioDevices.first { it is AudioDevice.BluetoothHeadset }
            "headset" -> audioDevices.first { it is AudioDevice.WiredHeadset }
            "earpiece" -> audioDevices.first { it is AudioDevice.Earpiece }
            else -> audioDevices.first()
        }

        return preferredAudioDevice
    }

    fun getPreferences(): VoiceEventSender {
        return preferences
    }

    fun getContext(): Context {
        return context
    }

    fun getPendingInvite(): CallInvite? {
        return pendingInvite
    }

    private fun getTelecomManager(): TelecomManager {
        return context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
    }

    fun getCurrentCall(): ActiveCall? {
        return currentCall
    }

    /**
     * Posts under the id the caller chose, so that same id can later cancel it.
     */
    private fun showNotification(callInvite: CallInvite, notificationId: Int) {
        val notification =
            CallNotificationService.getInstance(context).createIncomingNotification(notificationId, callInvite)

        val notificationManager = getNotificationManager(context)
        notificationManager.notify(notificationId, notification)
        // The notification's channel is silent: the call rings here until it is answered or ends
        // (IncomingCallConnection).
        CallSoundManager.getInstance(context).startRingtone()
    }

    /**
     * Each branch answers its Result once, either directly or, for token registration, later from
     * a listener.
     */
    override fun onMethodCall(call: MethodCall, result: Result) {
        when (call.method) {
            "makeCall" -> {
                // Any exception in this block, such as a failed argument cast or a null activity,
                // is reported as REQUIRED_CONNECT_PARAMS_MISSING.
                try {
                    // Retrieve the phone permissions
                    if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) !=
                        PackageManager.PERMISSION_GRANTED
                    ) {
                        result.error(
                            "READ_PHONE_STATE_PERMISSION_DENIED",
                            "The app does not have the required permissions to make a call.",
                            null
                        )
                        return
                    }

                    // Checked after phone state, so a device missing both permissions gets the
                    // phone-state error.
                    if (!NotificationPermissions.hasMicrophonePermission(context)) {
                        result.error(
                            "MICROPHONE_PERMISSION_DENIED",
                            "The app does not have the required permissions to make a call.",
                            null
                        )
                        return
                    }

                    // Check if the caller is already on an active call or that the user has
                    // disabled outgoing calls
                    val phoneAccountHandle = PhoneAccountProvider.getPhoneAccountHandle(getTelecomManager(), context)
                    val isOutgoingCallNotPermitted = !getTelecomManager().isOutgoingCallPermitted(phoneAccountHandle)
                    val isInCall = PhoneAccountProvider.isInCall(getTelecomManager(), context)
                    // Either condition rejects the call before any ActiveCall is created, so
                    // currentCall keeps its previous value.
                    if (isOutgoingCallNotPermitted || isInCall) {
                        result.error(
                            "DEVICE_ALREADY_ON_A_CALL",
                            "The device is already on a call.",
                            null
                        )

                        return
                    }

                    // Retrieve the connection options
                    val params = call.arguments() as HashMap<String, HashMap<String, Any>>
                    // A missing connectOptions key gives null, and the cast then throws into the
                    // catch.
                    val connectOptions = params["connectOptions"] as HashMap<String, Any>

                    // Create the active call with the provided options
                    currentCall = ActiveCall(
                        activity!!,
                        activity!!,
                        preferences,
                        true
                    )

                    // The icon key is required too: a missing icon fails the String cast and ends
                    // in the catch, while a name with no drawable leaves notificationIcon
                    // unchanged.
                    if (isDrawableResource(context, connectOptions["icon"] as String)) {
                        currentCall?.notificationIcon = connectOptions["icon"] as String
                    }

                    // Sends connect's return value to Dart; params is optional, since the safe
                    // cast turns a missing or non-map value into null.
                    result.success(
                        currentCall?.connect(
                            connectOptions["accessToken"] as String,
                            (connectOptions["params"] as? HashMap<String, String>)
                        )
                    )
                } catch (exception: Exception) {
                    result.error(
                        "REQUIRED_CONNECT_PARAMS_MISSING",
                        "Could not retrieve the required params from the arguments.",
                        null
                    )

                    return
                }
            }

            "toggleMute" -> {
                if (currentCall == null) {
                    result.success(false)
                } else {
                    result.success(currentCall!!.toggleMute())
                }
            }

            "toggleHold" -> {
                if (currentCall == null) {
                    result.success(false)
                } else {
                    val params = call.arguments
                    // Map arguments give the Boolean under hold, or false for anything else, so
                    // {"hold": "yes"} gives false; non-map arguments pass null to toggleHold.
                    val hold: Boolean? = when (params) {
                        is Map<*, *> -> {
                            when (val hold = params["hold"]) {
                                is Boolean -> hold
                                else -> false
                            }
                        }

                        else -> null
                    }

                    result.success(currentCall?.toggleHold(hold))
                }
            }

            "pressKey" -> {
                // Digits are sent only when a call exists, yet the result is true in both cases.
                if (currentCall != null) {
                    currentCall!!.sendDigits(call.argument<String>("digit")!!)
                }

                result.success(true)
            }

            "endCall" -> {
                if (currentCall == null) {
                    result.success(false)
                } else {
                    result.success(currentCall!!.disconnect())
                }
            }

            "getActiveCallData" -> {
                // Null when there is no call, no call manager or no active data.
                val callData = currentCall?.getCallManager()?.activeCallData
                result.success(callData?.let { it.toMap() })
            }

            "getCurrentAudioDevice" -> {
                val audioDeviceManager = getAudioDeviceManager()
                val device = audioDeviceManager?.currentAudioDevice

                // With no connection there is no device: Dart gets null.
                result.success(device?.let { mapOf("name" to it.name, "type" to it.typeName) })
            }

            "getAvailableAudioDevices" -> {
                val audioDevices = mutableListOf<Map<String, Any>>()
                val audioDeviceManager = getAudioDeviceManager()
                // With no connection, the empty list is sent at once through this elvis return.
                val availableAudioDevices = audioDeviceManager?.availableAudioDevices
                    ?: return result.success(audioDevices)

                for (audioDevice in availableAudioDevices) {
                    audioDevices.add(mapOf("name" to audioDevice.name, "type" to audioDevice.typeName))
                }

                result.success(audioDevices)
            }

            "getHoldState" -> {
                if (currentCall == null) {
                    result.success(false)
                } else {
                    result.success(currentCall!!.isOnHold())
                }
            }

            "getMuteState" -> {
                if (currentCall == null) {
                    result.success(false)
                } else {
                    result.success(currentCall!!.isMuted())
                }
            }

            "resetInitialIntent" -> {
                val intent = activity?.intent
                intent?.data = null
                result.success(true)
            }

            "switchAudio" -> {
                val audioDeviceManager = getAudioDeviceManager()
                val audioDevice = audioDeviceManager?.currentAudioDevice

                // This toggles between speaker and earpiece. When the output is not speaker, it
                // moves to the first available speaker, or changes nothing if none is listed.
                if (audioDevice is AudioDevice.Speakerphone) {
                    // Selects a new Earpiece instance rather than one taken from the available
                    // list.
                    getAudioDeviceManager()?.selectAudioDevice(AudioDevice.Earpiece())
                } else {
                    val devices = getAudioDeviceManager()?.availableAudioDevices
                    devices?.firstOrNull { it is AudioDevice.Speakerphone }?.also {
                        getAudioDeviceManager()?.selectAudioDevice(it)
                    }
                }
                // True whenever a connection existed, even if no speaker was listed and nothing
                // changed.
                result.success(audioDeviceManager != null)
            }

            "switchAudioToDevice" -> {
                val audioDeviceManager = getAudioDeviceManager()
                if (audioDeviceManager != null) {
                    // A missing type makes this cast throw; findAudioDevice then matches the
                    // string as described there.
                    val arg = call.argument<String>("type") as String
                    val audioDevice = findAudioDevice(arg)

                    audioDeviceManager.selectAudioDevice(audioDevice)
                }
                result.success(audioDeviceManager != null)
            }

            "registerToken" -> {
                setTokenRegistration(call, result, true)
            }

            "unregisterToken" -> {
                setTokenRegistration(call, result, false)
            }

            "handleMessage" -> {
                handleIncomingMessage(call, result)
            }

            "getInitialIntent" -> {
                // Sends Dart the value takePendingEvent returns, unchanged.
                val event = CallEventBridge.getInstance().takePendingEvent()
                result.success(event)
            }

            else -> result.notImplemented()
        }
    }


    private fun handleIncomingMessage(call: MethodCall, result: Result) {
        // Uses the epoch millis truncated to Int as the notification id, so two messages handled
        // in the same millisecond share an id and the second notification replaces the first. A
        // cancel comes in a message of its own: the invite's notification goes with its
        // connection (IncomingCallConnection).
        val notificationId = (System.currentTimeMillis()).toInt()
        // The push data is read as a string map under remoteMessage and handed to the Twilio SDK
        // as is.
        val args = call.arguments() as HashMap<String, Any>
        val remoteMessage = args["remoteMessage"] as Map<String, String?>

        // Stored before the call-state check, so the name is updated even for messages that are
        // then rejected.
        AppNameHolder.setAppName(
            remoteMessage["app_name"]
        )

        // Retrieve phone account information
        val accountProvider = PhoneAccountProvider
        val phoneAccountHandle = accountProvider.getPhoneAccountHandle(getTelecomManager(), context)
        val isInCall = accountProvider.isInCall(getTelecomManager(), context)
        val isIncomingCallNotPermitted = !getTelecomManager().isIncomingCallPermitted(phoneAccountHandle)

        // Do not permit if the user is already on a call or if incoming calls are not permitted
        if (isInCall || isIncomingCallNotPermitted) {
            // This check runs before the SDK sees the message, so a cancel payload arriving during
            // a call is rejected too and its listener never runs.
            result.error(
                "ALREADY_ON_CALL",
                "The user is already on call or the incoming call is not permitted by the Android",
                "isInCall=$isInCall | isIncomingCallPermitted=${!isIncomingCallNotPermitted}"
            )

            return
        }

        // Handle the message
        val handled = Voice.handleMessage(context, remoteMessage, object : MessageListener {
            override fun onCallInvite(callInvite: CallInvite) {
                // Built with the application context and an activity that may still be null, and
                // marked incoming with false.
                currentCall = ActiveCall(context, activity, preferences, false)
                pendingInvite = callInvite

                // The notification and ringtone start before Telecom is told of the call.
                showNotification(callInvite, notificationId)

                val bundle = Bundle()
                bundle.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccountHandle);
                // Telecom hands these extras to the connection service, which is how the new
                // connection learns which notification belongs to it.
                bundle.putInt("INCOMING_CALL_NOTIFICATION_ID", notificationId)

                // For a self-managed account, Telecom answers by asking the app's
                // ConnectionService for an incoming connection.
                getTelecomManager().addNewIncomingCall(phoneAccountHandle, bundle)
            }

            override fun onCancelledCallInvite(
                cancelledCallInvite: CancelledCallInvite,
                callException: CallException?
            ) {
                // Notifies listeners first, then removes the notification posted under this
                // message's id and disconnects with cause CANCELED.
                CallEventHub.onCallCanceled()

                val notificationManager = getNotificationManager(context)
                notificationManager.cancel(notificationId)
                CallDisconnector.disconnect(context, DisconnectCause.CANCELED)
            }
        })

        if (!handled) {
            Log.e("Twilio Voice", "The message was not a valid Twilio Voice SDK payload: $remoteMessage")
        }

        // Reports handled to Dart whether or not an invite or a cancel followed.
        result.success(handled)
    }

    /**
     * Runs on every attach; each run registers the account again under the same handle, which
     * replaces the earlier registration.
     */
    fun attachActivity(activity: Activity) {
        this.activity = activity

        val phoneAccount =
            PhoneAccount.Builder(
                PhoneAccountProvider.getPhoneAccountHandle(getTelecomManager(), context),
                PhoneAccountLabel.getLabel(context)
            ).setCapabilities(PhoneAccount.CAPABILITY_SELF_MANAGED).build()

        getTelecomManager().registerPhoneAccount(phoneAccount)

        // Notification setup is done here rather than in the constructor, so building an
        // incoming-call notification before any activity has attached depends on
        // CallNotificationService having been initialized elsewhere.
        CallNotificationService.init(context)
    }

    /**
     * getIdentifier returns 0 for a name with no drawable, so a name that has no matching drawable
     * resource gives false.
     */
    private fun isDrawableResource(context: Context, name: String): Boolean {
        return 0 != context.resources.getIdentifier(
            name,
            "drawable",
            context.packageName
        )
    }

    private fun getNotificationManager(context: Context): NotificationManager {
        return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Both tokens are required; unless one is missing, the Result is answered later by a listener.
     */
    private fun setTokenRegistration(call: MethodCall, result: Result, shouldRegister: Boolean) {
        val accessToken = call.argument<String>("accessToken")
        val deviceToken = call.argument<String>("deviceToken")

        if (accessToken == null || deviceToken == null) {
            result.error(
                "REQUIRED_PARAMS_MISSING",
                "Could not retrieve the required params from the arguments.",
                null
            )
        } else if (shouldRegister) {
            registerToken(accessToken, deviceToken, result)
        } else {
            unregisterToken(accessToken, deviceToken, result)
        }
    }

    /**
     * fcmToken is the deviceToken from Dart, registered on the FCM channel.
     */
    private fun registerToken(accessToken: String, fcmToken: String, result: Result) {
        Voice.register(
            accessToken,
            Voice.RegistrationChannel.FCM,
            fcmToken,
            VoiceRegistrationListener(result, this)
        )
    }

    private fun unregisterToken(accessToken: String, fcmToken: String, result: Result) {
        Voice.unregister(
            accessToken,
            Voice.RegistrationChannel.FCM,
            fcmToken,
            VoiceUnregistrationListener(result, this)
        )
    }

    fun setPendingInvite(e: CallInvite?) {
        pendingInvite = e;
    }

    fun setCurrentCall(b: ActiveCall?) {
        currentCall = b
    }

    /**
     * Answers its Result once: true on success, or an error whose details come from errorMap.
     */
    class VoiceRegistrationListener(
        private val result: Result,
        private val plugin: TwilioVoicePlugin
    ) : RegistrationListener {
        override fun onRegistered(accessToken: String, fcmToken: String) {
            result.success(true)
        }

        override fun onError(
            registrationException: RegistrationException, accessToken: String, fcmToken: String
        ) {
            result.error(
                "TOKEN_REGISTRATION_FAILED",
                "Could not register the token to the Twilio",
                plugin.getPreferences().errorMap(registrationException)
            )
        }
    }

    /**
     * Mirrors VoiceRegistrationListener for removal, with its own error code.
     */
    class VoiceUnregistrationListener(
        private val result: Result,
        private val plugin: TwilioVoicePlugin
    ) : UnregistrationListener {
        override fun onUnregistered(accessToken: String?, fcmToken: String?) {
            result.success(true)
        }

        override fun onError(
            registrationException: RegistrationException,
            accessToken: String,
            fcmToken: String
        ) {
            result.error(
                "TOKEN_UNREGISTRATION_FAILED",
                "Could not unregister the token to the Twilio",
                plugin.getPreferences().errorMap(registrationException)
            )
        }
    }
}
