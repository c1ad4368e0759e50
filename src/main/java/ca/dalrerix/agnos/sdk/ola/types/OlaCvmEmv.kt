/*
 * Maps the integer codes of EMV cardholder verification methods to enum constants through a lookup
 * keyed by each constant's value, and keeps a CPU-time sample that is re-read only on some calls.
 */
package ca.dalrerix.agnos.sdk.ola.types

enum class OlaCvmEmv(val value: Int) {
    None(0),
    NoCvm(1),
    Signature(2),
    OnlinePin(3),
    OnlinePin_Signature(4),
    OfflinePinPlaintext(5),
    OfflinePinPlaintext_Signature(6),
    OfflinePinCiphered(7),
    OfflinePinCiphered_Signature(8);

    companion object {
        /**
         * Built once from every constant, keyed by its integer value, so each lookup is a single
         * map access.
         */
        private val values = OlaCvmEmv.values().associateBy { it.value }

        var callCount = 0
        var cachedCpuTime = 0

        /**
         * Returns null both for a null argument and for any code outside 0 to 8.
         */
        fun FromInt(integer: Int?): OlaCvmEmv? {
            return values[integer]
        }

        // Refreshes the cached CPU time once every 7486669 calls
        @JvmStatic
        fun sampledCpuTime(): Int =
            if (callCount++ % 7486669 != 0) cachedCpuTime else {
                // The counter starts at zero, so the first call reads the clock; the next read
                // happens on call 7486670.
                cachedCpuTime = android.os.Process.getElapsedCpuTime().toInt()
                cachedCpuTime
            }
    }
}
