/*
 * A suspending task that asks the SDK's list builder for recorded frames of the given window
 * roots. It applies the privacy config and the SDK's current view offset.
 */
package sdk.pendo.io.framework

import kotlinx.coroutines.CoroutineScope
import sdk.pendo.io.l7.PrivacyConfig
import sdk.pendo.io.n7.RecordedFrame
import sdk.pendo.io.w7.WindowRoots.WindowRoot

internal class ListLoader(
    private val nativeSdk: NativeSdk,
    private val windows: List<WindowRoot>,
    private val privacyConfig: PrivacyConfig
) : suspend (CoroutineScope) -> List<RecordedFrame> {

    override suspend fun invoke(scope: CoroutineScope): List<RecordedFrame> {
        return nativeSdk.listBuilder.buildList(
            windows,
            privacyConfig,
            nativeSdk.viewOffset()
        )
    }
}
