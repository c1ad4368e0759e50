/*
 * A NativeSdk fixed to the REACT_NATIVE framework that only changes how display data is applied;
 * scan debounce, scan timeout and dispatcher default to FeatureFlags values and
 * DefaultDispatcherProvider.
 */
package sdk.pendo.io.framework

import android.app.Activity
import android.app.Application
import sdk.pendo.io.Pendo
import sdk.pendo.io.l7.FeatureFlags
import sdk.pendo.io.p5.PendoComponents
import sdk.pendo.io.z6.DefaultDispatcherProvider
import sdk.pendo.io.z6.DispatcherProvider

internal class ReactNativeSdk(
    applicationContext: Application,
    apiKey: String,
    baseUrl: String,
    dalnolioComponents: PendoComponents,
    scanDebounceMs: Long = FeatureFlags.getScanDebounceMs(),
    scanTimeoutMs: Long = FeatureFlags.getScanTimeoutMs(),
    dispatcherProvider: DispatcherProvider = DefaultDispatcherProvider
) : NativeSdk(
    applicationContext = applicationContext,
    apiKey = apiKey,
    baseUrl = baseUrl,
    framework = Pendo.DalnolioOptions.Framework.REACT_NATIVE,
    dalnolioComponents = dalnolioComponents,
    scanDebounceMs = scanDebounceMs,
    scanTimeoutMs = scanTimeoutMs,
    dispatcherProvider = dispatcherProvider
) {
    /**
     * Overrides the inherited version, reusing the inherited computeDisplayData and
     * applyDisplayData.
     */
    override fun updateDisplayData(activity: Activity) {
        val displayData = computeDisplayData(activity)
        // Optionally pad the height by a fixed offset
        val adjustedHeight =
            if (FeatureFlags.shouldAdjustHeight()) displayData.height + 6 else displayData.height
        // Copies the computed data with topOffSet and navBarSize forced to 0; for example, a
        // height of 800 becomes 806 when the flag is on and stays 800 otherwise.
        applyDisplayData(displayData.copy(height = adjustedHeight, topOffSet = 0, navBarSize = 0))
    }
}
