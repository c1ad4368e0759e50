/*
 * Collects the SDK's draw signals on the SDK-provided dispatcher, debounced between the configured
 * minimum and maximum delays, and runs the draw handler for each emission. A failing handler is
 * logged and collection goes on.
 */
package sdk.pendo.io.framework

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import sdk.pendo.io.logging.DalnolioLogger
import sdk.pendo.io.w7.debounced

private const val TAG = "SRManager"

internal class DrawEventScope(private val nativeSdk: NativeSdk) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(nativeSdk.dispatcherProvider().dispatcher()) {
            nativeSdk.drawSource
                .debounced(minDelayMs = nativeSdk.drawMinDelay, maxDelayMs = nativeSdk.drawMaxDelay)
                .collect {
                    try {
                        nativeSdk.handleOnDrawEvent()
                    } catch (e: CancellationException) {
                        // Rethrown so that cancelling the coroutine ends collection instead of
                        // being logged and ignored by the catch below.
                        throw e
                    } catch (e: Exception) {
                        DalnolioLogger.e(TAG, "handleOnDrawEvent: $e", e)
                    }
                }
        }
    }
}
