/*
 * Implements OfflineConfigHelper for builds where offline mode is not available. Feature flags and
 * yes/no checks such as listener presence, location eligibility, card denylisting and known
 * forwarding errors report false. Queries that would need real offline configuration (limits,
 * timeouts, expected durations, connection and transaction permission, AID response codes) throw a
 * TerminalException with UNSUPPORTED_OPERATION, and so do config updates. A caller that reads a
 * limit, timeout or permission without first checking the false isOfflineModeEnabled flag gets
 * that exception rather than a value.
 */
package com.stripe.offlinemode.helpers

import com.stripe.proto.model.common.DeviceInfo
import com.stripe.proto.model.offline_mode.OfflineApiRequest
import com.stripe.proto.model.offline_mode.OfflineLocation
import com.stripe.proto.terminal.terminal.pub.message.config.BluetoothAutoReconnectConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.OfflineConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.TippingConfigPb
import com.stripe.proto.terminal.terminal.pub.message.config.UsbAutoReconnectConfigPb
import com.stripe.teldedor.external.models.Reader
import com.stripe.teldedor.external.models.TerminalErrorCode
import com.stripe.teldedor.external.models.TerminalException

internal class UnsupportedOfflineConfigHelper : OfflineConfigHelper {
    override val isOfflineModeEnabled: Boolean
        get() = false

    override val isSetupIntentsEnabled: Boolean
        get() = false

    override val isMobileWalletOnSetupIntentsEnabled: Boolean
        get() = false

    override fun isDeferredAuthorizationCountry(): Boolean = false

    /**
     * Unlike the flags above, this throws instead of answering, so the caller gets
     * UNSUPPORTED_OPERATION rather than a yes or no about pairing.
     */
    override fun shouldAllowPairingUnseenReader(): Boolean = throw unsupportedOperation

    override val isOfflineListenerSet: Boolean
        get() = false

    override fun offlineListenerHasSetupIntentCallbacks(): Boolean = false

    override val forwardingJitterMs: Long
        get() = throw unsupportedOperation

    /**
     * Returns false for every location id, including null, and for every serial number.
     */
    override fun isOfflineEnabledForLocationAndReader(locationId: String?, serialNumber: String): Boolean = false

    @Throws(TerminalException::class)
    override fun getMaxTransactionLimit(currencyCode: String): Long? = throw unsupportedOperation

    @Throws(TerminalException::class)
    override fun supportsSca(): Boolean = throw unsupportedOperation

    @Throws(TerminalException::class)
    override fun getOnlineActivationSetupExpectedDurationMs(): Long = throw unsupportedOperation

    override fun getForwardStoredApiRequestExpectedDurationMs(): Long = throw unsupportedOperation

    @Throws(TerminalException::class)
    override fun getFetchForwardingCredentialsExpectedDurationMs(): Long = throw unsupportedOperation

    override fun getOfflineActivationExpectedDurationMs(): Long = throw unsupportedOperation

    @Throws(TerminalException::class)
    override fun getOfflineApiRequestExpectedDurationMs(): Long = throw unsupportedOperation

    @Throws(TerminalException::class)
    override fun getHttpLowTimeoutMs(): Long? = throw unsupportedOperation

    override fun getHttpHighTimeoutMs(): Long? = throw unsupportedOperation

    override fun getHttpHealthCheckTimeoutMs(): Long? = throw unsupportedOperation

    /**
     * Answers false for any card details, including when all three arguments are null.
     */
    override fun isCardDenylistedForOffline(
        firstSix: String?,
        lastFour: String?,
        cardholderName: String?
    ): Boolean {
        return false
    }

    @Throws(TerminalException::class)
    override fun shouldAllowOfflineTransaction(tvrStringHex: String): Boolean = throw unsupportedOperation

    /**
     * All seven arguments are ignored, because the body throws before reading any of them.
     */
    override fun shouldAllowOfflineConnection(
        reader: Reader,
        readerDeviceInfo: DeviceInfo,
        firmware: String,
        config: String,
        keyProfileVersion: String,
        keyProfileId: String,
        currentTimeMs: Long
    ): Boolean = throw unsupportedOperation

    @Throws(TerminalException::class)
    override fun switchInterfaceAuthorizationResponseCodeForAid(aid: String): String? = throw unsupportedOperation

    /**
     * Returns false for every request type and error code, so no forwarding error is reported as
     * known.
     */
    override fun isKnownForwardingError(type: OfflineApiRequest.ApiRequestType, errorCode: String): Boolean = false

    /**
     * The setReconnectParams callback is never invoked, because the body throws first.
     */
    override fun setActiveConfigs(offlineLocation: OfflineLocation, setReconnectParams: (BluetoothAutoReconnectConfigPb, UsbAutoReconnectConfigPb) -> Unit) {
        throw unsupportedOperation
    }

    @Throws(TerminalException::class)
    override fun onOfflineConfigUpdate(
        locationId: String,
        offlineConfig: OfflineConfigPb?,
        tippingConfig: TippingConfigPb?,
        bluetoothAutoReconnectConfigPb: BluetoothAutoReconnectConfigPb?,
        usbAutoReconnectConfigPb: UsbAutoReconnectConfigPb?
    ) {
        // Updates for any location are rejected, including when every config argument is null.
        throw unsupportedOperation
    }

    /**
     * A getter rather than a stored value, so each access builds a fresh TerminalException with
     * the same code and message.
     */
    private val unsupportedOperation: TerminalException
        get() = TerminalException(
            TerminalErrorCode.UNSUPPORTED_OPERATION,
            "Offline mode is not supported on this SDK"
        )
}
