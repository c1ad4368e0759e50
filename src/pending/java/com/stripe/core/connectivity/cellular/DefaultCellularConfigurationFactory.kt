/*
 * Builds a CellularConfiguration snapshot of SIM identifiers, carrier names, phone type and signal
 * strength, or returns null when the device lacks cellular support or runs below Android 10.
 * create checks the delegated support flag and the SDK level first. It then reads each identifier
 * inside its own try, so a failing read leaves that field empty instead of aborting the whole
 * snapshot. Signal data comes from getParsedCellSignalStrength, which takes the CellInfo from
 * CellInfoFetcher, pulls its signal-strength object reflectively and maps it by runtime type to a
 * ParsedCellInfo variant.
 */
package com.stripe.core.connectivity.cellular

import android.os.Build
import android.telephony.CellSignalStrengthCdma
import android.telephony.CellSignalStrengthGsm
import android.telephony.CellSignalStrengthLte
import android.telephony.CellSignalStrengthWcdma
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.stripe.core.device.SdkInt
import com.stripe.logging.terminal.log.LoggerFactory
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

class DefaultCellularConfigurationFactory constructor(
    deviceSupportsCellularNetworkProvider: DeviceSupportsCellularNetworkProvider,
    private val telephonyManager: TelephonyManager,
    private val subscriptionManager: SubscriptionManager,
    private val cellInfoFetcher: CellInfoFetcher,
    private val sdkInt: SdkInt,
    loggerFactory: LoggerFactory
) : CellularConfigurationFactory {
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult> =
        loggerFactory.create(DefaultCellularConfigurationFactory::class)
    /**
     * Each read goes through the provider's getValue, so every access calls
     * deviceSupportsCellularNetwork() again rather than using a cached value.
     */
    private val deviceSupportsCellularNetwork by deviceSupportsCellularNetworkProvider

    override suspend fun create(): CellularConfiguration? {
        if (!deviceSupportsCellularNetwork) {
            return null
        }
        // Q is API 29; an older device gets null, logged as an error, rather than a partial
        // configuration.
        if (!sdkInt.isAtLeast(Build.VERSION_CODES.Q)) {
            logger.e("Expected cellular device to be on min Android 10 but is $sdkInt. This is very strange")
            return null
        }
        @Suppress("TooGenericExceptionCaught")
        val iccIds = try {
            val info = subscriptionManager.activeSubscriptionInfoList
            info?.joinToString { it.iccId }
        } catch (e: Throwable) {
            null
        } ?: ""
        // SIM may not be available in some devices. Just continue with an empty value
        @Suppress("TooGenericExceptionCaught")
        val imei = try { telephonyManager.imei } catch (e: Throwable) { null } ?: ""
        // SIM may not be available in some devices. Just continue with an empty value
        @Suppress("TooGenericExceptionCaught")
        val subscriberId = try { telephonyManager.subscriberId } catch (e: Throwable) { null } ?: ""
        // SIM may not be available in some devices. Just continue with an empty value
        @Suppress("TooGenericExceptionCaught")
        val meid = try { telephonyManager.meid } catch (e: Throwable) { null } ?: ""
        // carrierId, carrierName, networkType and the operator names are read outside any try, so
        // an exception from them propagates out of create. A null carrier or operator name becomes
        // an empty string.
        return CellularConfiguration(
            iccid = iccIds,
            imei = imei,
            imsi = subscriberId,
            meid = meid,
            carrierId = telephonyManager.simCarrierId,
            carrierName = telephonyManager.simCarrierIdName?.toString() ?: "",
            networkType = getNetworkType(telephonyManager.phoneType),
            networkOperator = telephonyManager.networkOperatorName ?: "",
            simOperator = telephonyManager.simOperatorName ?: "",
            subscriberId = try { telephonyManager.subscriberId } catch (e: Throwable) { null } ?: "",
            parsedCellInfo = getParsedCellSignalStrength()
        )
    }

    /**
     * Any phone type not listed here, including PHONE_TYPE_NONE, is reported as "None".
     */
    private fun getNetworkType(phoneType: Int): String {
        return when (phoneType) {
            TelephonyManager.PHONE_TYPE_CDMA -> "CDMA"
            TelephonyManager.PHONE_TYPE_GSM -> "GSM"
            TelephonyManager.PHONE_TYPE_SIP -> "SIP"
            else -> "None"
        }
    }

    /**
     * Returns null in three cases: no CellInfo was fetched, the reflective call threw (that
     * failure is logged), or the signal object is none of the four handled types.
     */
    private suspend fun getParsedCellSignalStrength(): ParsedCellInfo? {
        @Suppress("TooGenericExceptionCaught")
        val cellSignalInfo = try {
            // This return leaves the function directly from inside the try, so the catch block and
            // its log are skipped.
            val fetchedCellInfo = cellInfoFetcher.fetchCellInfo() ?: return null
            fetchedCellInfo::class
                .java
                .getMethod("getCellSignalStrength")
                // Looked up reflectively so that every CellInfo variant is handled the same way
                .invoke(fetchedCellInfo)
        } catch (e: Throwable) {
            logger.e("Failed to getCellSignalStrength", e)
            null
        } ?: return null
        // Smart casts in each branch expose that technology's own getters, such as cdmaEcio or
        // rsrq.
        return when (cellSignalInfo) {
            is CellSignalStrengthGsm ->
                ParsedCellInfo.GSM(
                    signalStrength =
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                            // On R and later GSM signalStrength holds rssi, while on earlier
                            // releases it holds dbm. The field's unit of meaning therefore depends
                            // on the OS level.
                            cellSignalInfo.rssi
                        } else {
                            cellSignalInfo.dbm
                        },
                    bitErrorRate = cellSignalInfo.bitErrorRate
                )
            is CellSignalStrengthCdma ->
                ParsedCellInfo.CDMA(
                    cdmaDbm = cellSignalInfo.dbm,
                    cdmaEcio = cellSignalInfo.cdmaEcio,
                    evdoDbm = cellSignalInfo.evdoDbm,
                    evdoEcio = cellSignalInfo.evdoEcio,
                    evdoSnr = cellSignalInfo.evdoSnr
                )
            is CellSignalStrengthWcdma ->
                ParsedCellInfo.WCDMA(
                    signalStrength = cellSignalInfo.dbm,
                    // WCDMA energy by noise (EC/NO - ecNo) is only read on R and above
                    ecio =
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                            cellSignalInfo.ecNo
                        } else {
                            // Int.MAX_VALUE fills ecio when ecNo is not read; it is the same value
                            // Android uses to mark a signal field as unavailable.
                            Int.MAX_VALUE
                        }
                )
            is CellSignalStrengthLte ->
                ParsedCellInfo.LTE(
                    rssi = cellSignalInfo.rssi,
                    rsrp = cellSignalInfo.rsrp,
                    rsrq = cellSignalInfo.rsrq
                )
            else -> null
        }
    }
}
