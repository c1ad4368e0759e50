/*
 * Forwards each scroll event to the wrapped collector only while the manager listens to app
 * changes; otherwise the event is dropped.
 */
package sdk.pendo.io.nativescreen

import kotlinx.coroutines.flow.FlowCollector

internal class ScrollChangeFilteredCollector(
    private val flowCollector: FlowCollector<Unit>,
    private val nativeScreenManager: NativeScreenManager
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) = if (nativeScreenManager.shouldListenToAppChanges()) {
        flowCollector.emit(value)
    } else {
        Unit
    }
}
