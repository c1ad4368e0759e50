/*
 * Passes each scroll event to the manager's scroll handling, logging before the call; the Unit
 * value carries no data and is ignored.
 */
package sdk.pendo.io.nativescreen

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import sdk.pendo.io.logging.DalnolioLogger

internal class ScrollChangeCollector(
    private val nativeScreenManager: NativeScreenManager
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = collectScrollChange(value)

    suspend fun collectScrollChange(unit: Unit) {
        DalnolioLogger.d("NativeScreenManager", "scrollChangeEventsFlow COLLECT after 100 debounce ms")
        try {
            nativeScreenManager.handleScrollChangeEvent()
        } catch (ce: CancellationException) {
            throw ce
        } catch (e: Throwable) {
            DalnolioLogger.e("NativeScreenManager", "scrollChangeEventsFlow COLLECT error - $e")
        }
    }
}
