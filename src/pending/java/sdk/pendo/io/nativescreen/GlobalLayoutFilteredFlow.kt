package sdk.pendo.io.nativescreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes global layout events on only while the manager listens to app changes.
internal class GlobalLayoutFilteredFlow(
    private val flow: Flow<ScreenChangeEvent>,
    private val nativeScreenManager: NativeScreenManager
) : Flow<ScreenChangeEvent> {
    /**
     * Collection is cold: nothing is filtered until a downstream collector subscribes.
     */
    override suspend fun collect(collector: FlowCollector<ScreenChangeEvent>) {
        // Each collection wraps its own collector, so the listening check runs per event, not once
        // at collect time.
        flow.collect(GlobalLayoutFilteredCollector(collector, nativeScreenManager))
    }
}
