/*
 * Implements the layout tracker with no real source. Each added listener gets one androidx
 * WindowLayoutInfo with an empty feature list on its executor, and nothing is kept afterwards.
 */
package app.windowlayout

import android.content.Context
import androidx.window.layout.WindowLayoutInfo as g_2
import app.layout.WindowLayoutTracker
import androidx.core.util.Consumer as LayoutInfoCallback
import java.util.concurrent.Executor

class EmptyWindowBackend : WindowLayoutTracker {
    companion object {
        @JvmStatic
        fun deliverEmptyLayout(callback: LayoutInfoCallback<g_2?>) {
            val layoutInfo = g_2(emptyList())
            callback.accept(layoutInfo)
        }
    }

    override fun addListener(context: Context, executor: Executor, callback: LayoutInfoCallback<g_2?>) {
        // The result is delivered once, asynchronously on the given executor, and no later updates
        // follow.
        executor.execute { deliverEmptyLayout(callback) }
    }

    /**
     * Nothing is stored, so removing is a no-op.
     */
    override fun removeListener(callback: LayoutInfoCallback<g_2?>) {
        // No listeners are registered, so there is nothing to remove
    }
}
