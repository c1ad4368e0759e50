package com.stripe.stripeterminal.internal.common.adapter

import android.os.Build
import com.stripe.discoverreaders.CancelDiscoverReadersReason
import com.stripe.stripeterminal.external.callable.DiscoveryListener
import com.stripe.stripeterminal.external.models.ConnectionConfiguration
import com.stripe.stripeterminal.external.models.DeviceType
import com.stripe.stripeterminal.external.models.DisconnectReason
import com.stripe.stripeterminal.external.models.DiscoveryConfiguration
import com.stripe.stripeterminal.external.models.Reader
import com.stripe.stripeterminal.external.models.TerminalErrorCode
import com.stripe.stripeterminal.external.models.TerminalException
import com.stripe.stripeterminal.internal.common.Adapter
import com.stripe.stripeterminal.internal.common.adapter.connection.DisconnectReasonRepository
import com.stripe.stripeterminal.internal.common.enum_.AdapterType

/**
 * The SDK's simulated readers: a fixed set of Bluetooth readers, or the phone as a Tap to Pay reader. They
 * are all found at once, so a discovery ends as soon as it has reported them; they connect and stay
 * connected until disconnected.
 */
internal class SimulatedMobileAdapter(
    private val disconnectReasonRepository: DisconnectReasonRepository
) : Adapter() {
    @Volatile
    private var discoveryCanceled = false
    @Volatile
    private var connectedReader: Reader? = null
    @Volatile
    private var onUnexpectedDisconnect: ((DisconnectReason) -> Unit)? = null

    override fun adapterType(): AdapterType = AdapterType.SIMULATED

    override fun discoverReaders(config: DiscoveryConfiguration, listener: DiscoveryListener) {
        discoveryCanceled = false
        val readers = when (config) {
            is DiscoveryConfiguration.BluetoothDiscoveryConfiguration -> listOf(
                simulatedReader(DeviceType.STRIPE_M2, "STRM26138003393", 0.9f),
                simulatedReader(DeviceType.WISEPAD_3, "WPC323122000488", 0.55f),
                simulatedReader(DeviceType.CHIPPER_2X, "CHB204909005931", 0.15f)
            )
            is DiscoveryConfiguration.TapToPayDiscoveryConfiguration -> listOf(
                simulatedReader(DeviceType.TAP_TO_PAY_DEVICE, "TTP-" + Build.MODEL.orEmpty().uppercase().replace(' ', '-'), null)
            )
        }
        if (discoveryCanceled) {
            throw TerminalException(TerminalErrorCode.CANCELED, "discoverReaders was canceled")
        }
        listener.onUpdateDiscoveredReaders(readers)
    }

    private fun simulatedReader(deviceType: DeviceType, serialNumber: String, batteryLevel: Float?) = Reader(
        deviceType = deviceType,
        rawSerialNumber = serialNumber,
        isSimulated = true,
        batteryLevel = batteryLevel,
        isCharging = false,
        softwareVersion = "2.01.00.00-SZZZ_Generic_v45-300001"
    )

    override fun cancelDiscoverReaders(reason: CancelDiscoverReadersReason) {
        discoveryCanceled = true
    }

    override fun connectReader(
        reader: Reader,
        config: ConnectionConfiguration,
        onUnexpectedDisconnect: ((DisconnectReason) -> Unit)?
    ): Reader {
        if (!reader.isSimulated) {
            throw TerminalException(TerminalErrorCode.UNEXPECTED_OPERATION, "Only simulated readers connect to the simulated adapter")
        }
        connectedReader = reader
        this.onUnexpectedDisconnect = onUnexpectedDisconnect
        return reader
    }

    override fun reconnectReader(reader: Reader): Reader {
        connectedReader = reader
        return reader
    }

    override fun cancelReconnectReader() = Unit

    override fun disconnectReader(reason: DisconnectReason) {
        disconnectReasonRepository.disconnectReason = reason
        connectedReader = null
        onUnexpectedDisconnect = null
    }

    override fun setReconnectParams(bluetoothReconnectParams: String?, usbReconnectParams: String?) = Unit

    override fun startSession(reader: Reader) = Unit
}
