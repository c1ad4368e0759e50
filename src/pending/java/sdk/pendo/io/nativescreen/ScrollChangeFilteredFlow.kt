package sdk.pendo.io.nativescreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes scroll events on only while the manager listens to app changes.
internal class ScrollChangeFilteredFlow(
    private val flow: Flow<Unit>,
    private val nativeScreenManager: NativeScreenManager
) : Flow<Unit> {
    /**
     * This is a cold wrapper: filtering starts only when something collects.
     */
    override suspend fun collect(collector: FlowCollector<Unit>) {
        // A new filtering collector is made per collect call, so each subscriber checks the
        // listening state per event.
        flow.collect(ScrollChangeFilteredCollector(collector, nativeScreenManager))
    }
}
