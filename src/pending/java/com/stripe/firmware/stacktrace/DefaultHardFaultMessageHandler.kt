/*
 * Parses a 32-character hex crash dump into a FirmwareStackTrace tagged with the given firmware
 * version, or returns null. Known empty or blank dumps are dropped silently. Bad lengths and
 * non-hex content are logged through the SimpleLogger first.
 */
package com.stripe.firmware.stacktrace

import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult

class DefaultHardFaultMessageHandler(
    private val logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : HardFaultMessageHandler {
    /**
     * Expected hex is in the form [crash_id]|[cfsr]|[addr0]|[addr1], 8 hex characters each.
     */
    override fun mapHexToFirmwareStackTrace(firmwareVersion: String, hex: String): FirmwareStackTrace? {
        // These dumps return null without logging; the last one is sixteen zeros followed by
        // sixteen Fs.
        if (hex.length == 0 ||
            hex == "F".repeat(EXPECTED_HEX_LENGTH) ||
            hex == "0".repeat(EXPECTED_HEX_LENGTH) ||
            hex == "0000000000000000FFFFFFFFFFFFFFFF"
        ) {
            // received a bad or empty crash dump
            return null
        }
        // Any other length, such as 31 or 40, is rejected here, so chunked(8) below always yields
        // exactly four pieces.
        if (hex.length != EXPECTED_HEX_LENGTH) {
            logError(hex)
            return null
        }
        return runCatching {
            // For example, "0000ABCD000000010800012308000456" gives crashIDHex "0000ABCD", crashID
            // 43981, cfsr 1, addr0 0x08000123 and addr1 0x08000456.
            with(hex.chunked(8)) {
                FirmwareStackTrace(
                    firmwareVersion = firmwareVersion,
                    crashIDHex = this[0],
                    crashID = this[0].hexToLong(),
                    cfsr = this[1].hexToLong(),
                    addr0 = this[2].hexToLong(),
                    addr1 = this[3].hexToLong()
                )
            }
        }.getOrElse {
            // This runs when a chunk contains a non-hex character, because hexToLong throws.
            logError(hex)
            null
        }
    }

    private fun logError(hex: String) {
        logger.e(PARSE_ERROR_PREFIX + hex)
    }

    companion object {
        const val EXPECTED_HEX_LENGTH = 32
        const val PARSE_ERROR_PREFIX = "Failed to parse stackTrace:"
    }
}
