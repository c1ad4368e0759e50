/*
 * Runs as a coroutine block that copies the modified-screen-data flag from an auth token response
 * into the manager's policy.
 */
package sdk.pendo.io.nativescreen

import kotlinx.coroutines.CoroutineScope
import sdk.pendo.io.network.interfaces.GetAuthToken

internal class ModifiedScreenDataUpdater(
    private val response: GetAuthToken.GetAuthTokenResponse?,
    private val nativeScreenManager: NativeScreenManager
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null response leaves the policy unchanged. Inside apply, the flag is read from the
        // response itself.
        response?.apply {
            val shouldUseModifiedScreenDataForNativeTransientUIComponent =
                useModifiedScreenDataForNativeTransientUIComponent
            nativeScreenManager.screenManagerPolicy.setUseModifiedScreenData(
                shouldUseModifiedScreenDataForNativeTransientUIComponent
            )
        }
    }
}
