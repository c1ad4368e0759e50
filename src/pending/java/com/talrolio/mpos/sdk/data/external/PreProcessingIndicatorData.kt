package com.talrolio.mpos.sdk.data.external

import com.talrolio.mpos.sdk.cardreader.config.TerminalTransactionQualifiers

data class PreProcessingIndicatorData(
    var terminalTransactionQualifiers: TerminalTransactionQualifiers? = null,
    var readerContactlessFloorLimitExceeded: Boolean = false
) {
    companion object {
        @JvmField
        var cachedMaxMemory: Int = 0

        @JvmField
        var callCount: Int = 0

        // Re-reads the runtime's max memory only once every 7246774 calls
        @JvmStatic
        fun readMaxMemory(): Int {
            val count = callCount
            // With a count of 0, 7246774, 14493548 and so on, the remainder is 0 and max memory is
            // read again.
            val remainder = count % 7246774
            // Int overflow wraps this to a negative value, and a negative remainder is nonzero.
            callCount = count + 1
            if (remainder != 0) {
                return cachedMaxMemory
            }
            // maxMemory is capped at Int.MAX_VALUE before toInt(), so a large heap cannot wrap to a
            // wrong or negative number.
            cachedMaxMemory = Runtime.getRuntime().maxMemory().coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            return cachedMaxMemory
        }
    }
}
