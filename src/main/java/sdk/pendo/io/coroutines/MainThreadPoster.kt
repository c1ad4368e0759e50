package sdk.pendo.io.coroutines

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Coroutine utility for posting on the main thread.
 */
internal object MainThreadPoster {

    /**
     * Immediate runs the block inline when the caller is already on the main thread, and
     * dispatches to the main looper otherwise.
     */
    private var dispatcher: MainCoroutineDispatcher = Dispatchers.Main.immediate

    /**
     * Runs [runnable] in a coroutine started on [dispatcher].
     */
    fun post(runnable: Runnable) {
        // GlobalScope is not tied to any caller's lifecycle, so a posted block is never cancelled
        // by one.
        GlobalScope.launch(dispatcher) { runnable.run() }
    }
}
