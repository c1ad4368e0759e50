/*
 * Wraps a collector and forwards each global layout event to it only while the manager reports it
 * listens to app changes; otherwise the event is dropped.
 */
package sdk.pendo.io.nativescreen

import kotlinx.coroutines.flow.FlowCollector

internal class GlobalLayoutFilteredCollector(
    private val flowCollector: FlowCollector<ScreenChangeEvent>,
    private val nativeScreenManager: NativeScreenManager
) : FlowCollector<ScreenChangeEvent> {
    override suspend fun emit(value: ScreenChangeEvent) =
        if (nativeScreenManager.shouldListenToAppChanges())
            flowCollector.emit(value)
        else
            Unit
}
