/*
 * A suspending task that hands its captured activity to the SDK's activity handler and ignores the
 * scope it receives.
 */
package sdk.pendo.io.framework

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

internal class ActivityEventScope(
    private val nativeSdk: NativeSdk,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        nativeSdk.handleActivityEvent(activity)
    }
}
