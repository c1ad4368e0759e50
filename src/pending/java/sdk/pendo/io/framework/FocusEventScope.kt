/*
 * Collects focus-change signals on the SDK's dispatcher, debounced with fixed bounds, and runs the
 * focus handler for each emission. Handler failures are logged so that collection keeps running.
 */
package sdk.pendo.io.framework

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import sdk.pendo.io.logging.DalnolioLogger
import sdk.pendo.io.w7.debounced

private const val TAG = "SRManager"

internal class FocusEventScope(private val nativeSdk: NativeSdk) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(nativeSdk.dispatcherProvider().dispatcher()) {
            nativeSdk.focusSource
                .debounced(minDelayMs = 50, maxDelayMs = 150)
                .collect {
                    try {
                        nativeSdk.handleOnFocusChangedEvent()
                    } catch (e: CancellationException) {
                        // Cancellation has to propagate, or the generic catch would swallow it.
                        throw e
                    } catch (e: Exception) {
                        DalnolioLogger.e(TAG, "handleOnFocusChangedEvent: $e", e)
                    }
                }
        }
    }
}
