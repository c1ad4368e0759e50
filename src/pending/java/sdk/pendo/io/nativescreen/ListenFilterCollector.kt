/*
 * Passes each upstream signal on to the wrapped collector only if shouldListenToAppChanges is true
 * at that moment, and drops it otherwise.
 */
package sdk.pendo.io.nativescreen

import kotlinx.coroutines.flow.FlowCollector

class ListenFilterCollector(
    private val collector: FlowCollector<Unit>,
    private val screenManager: ScreenManagerBase
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        if (screenManager.shouldListenToAppChanges()) {
            collector.emit(Unit)
        }
    }
}
