/*
 * Holds process-wide scan settings that are filled from the options passed to configure; until it
 * is called, the defaults apply.
 */
package sdk.pendo.io.replayconfig

import sdk.pendo.io.Pendo

internal object ScanSettings {
    var showViewBounds = false
        private set

    var scanDebounceMs: Long = 350L
        private set

    var scanTimeoutMs: Long = 1200L
        private set

    fun configure(dalnolioOptions: Pendo.DalnolioOptions) {
        showViewBounds = dalnolioOptions.srShowViewBounds
        // A null option resets this to its default, even after an earlier configure call.
        scanDebounceMs = dalnolioOptions.srScanDebounceMs ?: 350L
        scanTimeoutMs = dalnolioOptions.srScanTimeoutMs ?: 1200L
    }
}
