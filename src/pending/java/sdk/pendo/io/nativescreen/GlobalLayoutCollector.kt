/*
 * Handles each global layout event that reaches it. After logging, it asks the manager whether
 * layout changes should be handled, and if so lets the manager handle them.
 */
package sdk.pendo.io.nativescreen

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import sdk.pendo.io.logging.DalnolioLogger

internal class GlobalLayoutCollector(
    private val nativeScreenManager: NativeScreenManager
) : FlowCollector<ScreenChangeEvent> {
    override suspend fun emit(value: ScreenChangeEvent) = collectGlobalLayoutEvent(value)

    suspend fun collectGlobalLayoutEvent(event: ScreenChangeEvent) {
        DalnolioLogger.d(
            "NativeScreenManager",
            "globalLayoutChangeEventsFlow COLLECT $event, after ${nativeScreenManager.screenManagerPolicy.getDebounceTime()} debounce and 300 timeout ms "
        )
        try {
            if (nativeScreenManager.shouldHandleGlobalLayoutChanges()) {
                nativeScreenManager.handleGlobalLayoutChangeEvent()
            }
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            DalnolioLogger.e("NativeScreenManager", "globalLayoutChangeEventsFlow COLLECT $event, error - $e")
        }
    }
}
