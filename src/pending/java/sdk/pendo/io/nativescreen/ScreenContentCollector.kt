/*
 * On each content-change signal, recomputes the screen identifier and screen data while holding
 * the screen manager's mutex, unless changes in the app are to be ignored. The ignore check runs
 * inside the lock. Errors other than cancellation are logged and swallowed, so the collecting flow
 * keeps running.
 */
package sdk.pendo.io.nativescreen

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import sdk.pendo.io.logging.DalnolioLogger

internal class ScreenContentCollector(private val screenManager: ScreenManagerBase) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        collectContentChanges(value)
    }

    suspend fun collectContentChanges(value: Unit) {
        DalnolioLogger.d("ScreenManagerBase", "screenContentChangeFlow COLLECT after 100 timeout ms")
        try {
            screenManager.screenManagerMutex.withLock {
                if (!screenManager.shouldIgnoreChangesInApp()) {
                    screenManager.calculateScreenIdentifierAndScreenData()
                }
            }
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation still propagates and is not
            // logged as an error.
            when (e) {
                is CancellationException -> throw e
                else -> {
                    DalnolioLogger.e("ScreenManagerBase", "screenContentChangeFlow COLLECT error", e)
                }
            }
        }
    }
}
