/*
 * Refreshes a FlutterSdk's display data whenever the orientation sensor reports an angle, then
 * logs the new data.
 */
package sdk.pendo.io.framework

import android.app.Activity
import android.view.OrientationEventListener
import sdk.pendo.io.logging.DalnolioLogger

internal class OrientationListener(
    private val activity: Activity,
    private val flutterSdk: FlutterSdk
) : OrientationEventListener(activity) {
    override fun onOrientationChanged(orientation: Int) {
        // Skips the unknown reading given when the device lies near flat; every other angle change
        // triggers an update, not just quarter turns.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) return

        flutterSdk.updateDisplayData(activity)

        DalnolioLogger.d(
            "SRFlutterManager",
            "Screen rotation detected, updated display data: ${flutterSdk.getDisplayData()}"
        )
    }
}
