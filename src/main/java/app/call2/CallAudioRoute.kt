/*
 * Models the four audio routes a call can use and converts both telecom forms of a route, a
 * CallAudioState or a CallEndpoint, into one sealed type. Each subtype carries a display name, and
 * the derived properties map a route back to a string key, a CallAudioState route mask or a
 * CallEndpoint type. A Bluetooth route also keeps an identifier, and its name is read from the
 * device only when the platform version and permission allow it.
 */
package app.call2

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telecom.CallAudioState
import android.telecom.CallEndpoint
import androidx.core.content.ContextCompat

sealed class CallAudioRoute {
    abstract val name: String

    /**
     * Because the class is sealed, these when blocks are exhaustive, so a new subtype must be
     * added to each of these mappings.
     */
    val typeName: String
        get() = when (this) {
            is Earpiece -> "earpiece"
            is Speakerphone -> "speaker"
            is WiredHeadset -> "headset"
            is BluetoothHeadset -> "bluetooth"
        }

    val routeMask: Int
        get() = when (this) {
            is Earpiece -> CallAudioState.ROUTE_EARPIECE
            is Speakerphone -> CallAudioState.ROUTE_SPEAKER
            is WiredHeadset -> CallAudioState.ROUTE_WIRED_HEADSET
            is BluetoothHeadset -> CallAudioState.ROUTE_BLUETOOTH
        }

    val endpointType: Int
        get() = when (this) {
            is Earpiece -> CallEndpoint.TYPE_EARPIECE
            is Speakerphone -> CallEndpoint.TYPE_SPEAKER
            is WiredHeadset -> CallEndpoint.TYPE_WIRED_HEADSET
            is BluetoothHeadset -> CallEndpoint.TYPE_BLUETOOTH
        }

    data class Earpiece(override val name: String = "Earpiece") : CallAudioRoute()
    data class Speakerphone(override val name: String = "Speakerphone") : CallAudioRoute()
    data class WiredHeadset(override val name: String = "Wired Headset") : CallAudioRoute()
    data class BluetoothHeadset(override val name: String = "Bluetooth", val identifier: String = "") :
        CallAudioRoute()

    override fun equals(other: Any?): Boolean {
        if (other !is CallAudioRoute) {
            return false;
        } else {
            return other.name == this.name
        }
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }


    companion object {
        /**
         * The route must equal one of the four constants exactly, and any other value falls
         * through to a default Earpiece. For Bluetooth on API 28 and later, the active device
         * supplies the name and its address becomes the identifier. Any exception, such as
         * d.address throwing on a null device, yields BluetoothHeadset() with its default name and
         * identifier.
         */
        fun fromCallAudioState(callAudioState: CallAudioState, context: Context): CallAudioRoute {
            when (callAudioState.route) {
                CallAudioState.ROUTE_EARPIECE -> return Earpiece()
                CallAudioState.ROUTE_SPEAKER -> return Speakerphone()
                CallAudioState.ROUTE_WIRED_HEADSET -> return WiredHeadset()
                CallAudioState.ROUTE_BLUETOOTH -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    try {
                        val d = callAudioState.activeBluetoothDevice
                        val addr = getBluetoothName(d, context)
                        return BluetoothHeadset(addr, d.address)
                    } catch (e: Exception) {
                        return BluetoothHeadset()
                    }
                } else {
                    return BluetoothHeadset()
                }
            }
            return Earpiece()
        }

        fun fromCallEndpoint(callEndpoint: CallEndpoint): CallAudioRoute {

            val name = callEndpoint.endpointName.toString()
            // The endpoint's own name is kept for the four known types, and the string form of the
            // endpoint identifier becomes the Bluetooth identifier. Any other endpoint type
            // becomes an Earpiece with its default name instead of the endpoint's name.
            when (callEndpoint.endpointType) {
                CallEndpoint.TYPE_EARPIECE -> return Earpiece(name)
                CallEndpoint.TYPE_SPEAKER -> return Speakerphone(name)
                CallEndpoint.TYPE_WIRED_HEADSET -> return WiredHeadset(name)
                CallEndpoint.TYPE_BLUETOOTH -> return BluetoothHeadset(
                    name,
                    callEndpoint.identifier.toString()
                )
            }
            return Earpiece()
        }

        fun getBluetoothName(
            activeBluetoothDevice: BluetoothDevice?,
            context: Context
        ): String {
            val default = "Bluetooth"
            // Below API 31 this always returns "Bluetooth". From API 31 the device name is read
            // only when BLUETOOTH_CONNECT is granted and a device is present; otherwise it also
            // returns "Bluetooth".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // requires BLUETOOTH_CONNECT runtime permission
                if (ContextCompat.checkSelfPermission(
                        context,
                        android.Manifest.permission.BLUETOOTH_CONNECT
                    ) == PackageManager.PERMISSION_GRANTED && activeBluetoothDevice != null
                ) {
                    return activeBluetoothDevice.name.orDefault(default)!!
                }
                return default
            }
            return default
        }
    }

}
