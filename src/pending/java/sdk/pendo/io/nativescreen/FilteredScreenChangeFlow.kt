/*
 * Wraps a Unit flow so that, on each collect, upstream signals go through ListenFilterCollector,
 * which drops them while the screen manager is not listening.
 */
package sdk.pendo.io.nativescreen

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredScreenChangeFlow(
    private val flow: Flow<Unit>,
    private val screenManager: ScreenManagerBase
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        flow.collect(ListenFilterCollector(collector, screenManager))
    }
}
