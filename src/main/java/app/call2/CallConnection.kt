/*
 * Self-managed telecom Connection for one call that tracks the available and current audio routes
 * and reports the current route as "audioDeviceUpdate" events. Below API 34, route data comes from
 * onCallAudioStateChanged, which rebuilds the device set from the supported-route bitmask. From
 * API 34, the endpoint callbacks provide it instead, and they also store the raw endpoints that
 * selectAudioDevice matches against. When the system disconnects or aborts the connection, the
 * plugin's current call is disconnected.
 */
package app.call2

import android.content.Context
import android.os.Build
import android.os.OutcomeReceiver
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import android.telecom.CallEndpointException
import android.telecom.Connection
import android.util.Log
import app.voice.TwilioVoicePlugin
import app.voice.VoiceEventSender
import java.util.concurrent.Executors

open class CallConnection(context: Context, callSID: String) : Connection() {

    val appContext: Context = context
    val callSid: String = callSID
    val analytics = VoiceEventSender.getInstance()
    /**
     * Replaced as a whole on each route or endpoint update and emptied when the connection reaches
     * DISCONNECTED.
     */
    var availableAudioDevices = mutableSetOf<CallAudioRoute>()
        private set
    /**
     * Reports Earpiece until the first audio-state or endpoint callback arrives.
     */
    var currentAudioDevice: CallAudioRoute = CallAudioRoute.Earpiece()
        private set
    /**
     * Raw endpoints from the last onAvailableCallEndpointsChanged, searched by selectAudioDevice
     * on API 34 and later.
     */
    private var availableEndpoints: List<CallEndpoint> = emptyList()

    init {
        // Self-managed means the app provides its own call UI rather than the system in-call
        // screen.
        connectionProperties = Connection.PROPERTY_SELF_MANAGED

        connectionCapabilities = Connection.CAPABILITY_SUPPORT_HOLD or
                Connection.CAPABILITY_MUTE

        audioModeIsVoip = true

    }

    fun clearAudioDevices() {
        availableAudioDevices.clear()
    }

    /**
     * Each set bit adds routes in a fixed order: Bluetooth, wired, earpiece, speaker; for example,
     * ROUTE_EARPIECE or ROUTE_SPEAKER yields [Earpiece, Speakerphone].
     */
    fun buildDeviceList(routeMask: Int): List<CallAudioRoute> {
        val list = mutableListOf<CallAudioRoute>()

        if ((routeMask and CallAudioState.ROUTE_BLUETOOTH) != 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // The Bluetooth devices are read from the connection's current callAudioState,
                // giving one entry per device named and keyed by its address.
                for (device in callAudioState.supportedBluetoothDevices) {
                    list.add(
                        CallAudioRoute.BluetoothHeadset(
                            name = CallAudioRoute.getBluetoothName(device, appContext),
                            identifier = device.address
                        )
                    )
                }
            } else {
                // Before API 28 there is no device list, so a single generic headset entry stands
                // for Bluetooth.
                list.add(CallAudioRoute.BluetoothHeadset())
            }
        }

        if ((routeMask and CallAudioState.ROUTE_WIRED_HEADSET) != 0) {
            list.add(CallAudioRoute.WiredHeadset())
        }

        if ((routeMask and CallAudioState.ROUTE_EARPIECE) != 0) {
            list.add(CallAudioRoute.Earpiece())
        }

        if ((routeMask and CallAudioState.ROUTE_SPEAKER) != 0) {
            list.add(CallAudioRoute.Speakerphone())
        }

        return list
    }

    fun sendAudioDeviceUpdate() {
        analytics.sendEvent("audioDeviceUpdate", mapOf(
            "name" to currentAudioDevice.name,
            "type" to currentAudioDevice.typeName
        ))
    }

    fun selectAudioDevice(audioDevice: CallAudioRoute) {
        // From API 34 non-Bluetooth routes are switched through call endpoints
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && audioDevice !is CallAudioRoute.BluetoothHeadset) {
            // Matches by endpoint type only; if several endpoints share the type, the first one
            // wins.
            val matchingEndpoints =
                availableEndpoints.filter { it.endpointType == audioDevice.endpointType }

            if (matchingEndpoints.isNotEmpty()) {
                val targetEndpoint = matchingEndpoints.first()
                // A new executor is created for each request and shut down in both callbacks, so
                // its thread does not outlive the request.
                val executor = Executors.newSingleThreadExecutor()

                requestCallEndpointChange(
                    targetEndpoint,
                    executor,
                    object : OutcomeReceiver<Void?, CallEndpointException> {
                        override fun onResult(result: Void?) {
                            executor.shutdown()
                            Log.d("CallEndpointChange", "Call endpoint change succeeded $audioDevice")
                        }

                        override fun onError(errCode: CallEndpointException) {
                            executor.shutdown()
                            Log.e(
                                "CallEndpointChange",
                                "Call endpoint change failed $audioDevice, Error: ${errCode.message}"
                            )
                        }
                    }
                )
            }
            // Returns even when no endpoint matched, so on API 34 and later a non-Bluetooth route
            // never falls through to setAudioRoute.
            return
        }

        // On API 28 and later, a headset is looked up by its address identifier; if no device
        // matches, the generic Bluetooth route mask is used instead.
        if (audioDevice is CallAudioRoute.BluetoothHeadset) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val bluetoothDevice = callAudioState.supportedBluetoothDevices
                    .find { it.address == audioDevice.identifier }

                if (bluetoothDevice != null) {
                    requestBluetoothAudio(bluetoothDevice)
                } else {
                    setAudioRoute(audioDevice.routeMask)
                }
            } else {
                setAudioRoute(audioDevice.routeMask)
            }
        } else {
            setAudioRoute(audioDevice.routeMask)
        }
    }

    fun updateFromCallAudioState(callAudioState: CallAudioState) {
        currentAudioDevice = CallAudioRoute.fromCallAudioState(callAudioState, appContext)
        sendAudioDeviceUpdate()
    }

    fun updateFromCallEndpoint(callEndpoint: CallEndpoint) {
        currentAudioDevice = CallAudioRoute.fromCallEndpoint(callEndpoint)
        sendAudioDeviceUpdate()
    }

    fun updateAvailableEndpoints(callEndpoints: List<CallEndpoint>) {
        // Only the available set changes here; the event still carries the unchanged current
        // device.
        availableAudioDevices = callEndpoints
            .map { CallAudioRoute.fromCallEndpoint(it) }
            .toMutableSet()

        sendAudioDeviceUpdate()
    }

    override fun onCallAudioStateChanged(state: CallAudioState?) {
        super.onCallAudioStateChanged(state)

        if (state == null) return

        // From API 34 the endpoint callbacks own the route state, which keeps this older path from
        // overwriting it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return

        val deviceList = buildDeviceList(state.supportedRouteMask)
        availableAudioDevices = deviceList.toMutableSet()

        updateFromCallAudioState(state)
    }

    override fun onCallEndpointChanged(callEndpoint: CallEndpoint) {
        super.onCallEndpointChanged(callEndpoint)
        updateFromCallEndpoint(callEndpoint)
    }

    override fun onAvailableCallEndpointsChanged(availableEndpoints: MutableList<CallEndpoint>) {
        super.onAvailableCallEndpointsChanged(availableEndpoints)
        // Drops null elements that the platform list might contain before they are stored and
        // mapped.
        val filteredEndpoints = availableEndpoints.filterNotNull()
        this.availableEndpoints = filteredEndpoints
        updateAvailableEndpoints(filteredEndpoints)
    }

    override fun onStateChanged(state: Int) {
        super.onStateChanged(state)

        // Only DISCONNECTED clears the device set; every other state leaves it intact.
        if (state == Connection.STATE_DISCONNECTED) {
            clearAudioDevices()
        }
    }

    override fun onDisconnect() {
        super.onDisconnect()

        // Looks up the shared plugin; if it has no current call, nothing happens.
        val voipPlugin = TwilioVoicePlugin.getInstance(appContext)

        val callData = voipPlugin.getCurrentCall()
        callData?.disconnect()
    }

    override fun onAbort() {
        // An abort is handled the same way as a disconnect.
        super.onAbort()
        val voipPlugin = TwilioVoicePlugin.getInstance(appContext)
        val callData = voipPlugin.getCurrentCall()
        callData?.disconnect()
    }
}
