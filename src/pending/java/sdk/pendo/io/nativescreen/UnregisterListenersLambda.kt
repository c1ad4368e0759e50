/*
 * Runs as a coroutine block that detaches the manager's global layout, scroll and window focus
 * listeners from the activity's decor view tree observer. It then returns that observer to the
 * caller.
 */
package sdk.pendo.io.nativescreen

import android.app.Activity
import android.view.ViewTreeObserver
import kotlinx.coroutines.CoroutineScope
import sdk.pendo.io.logging.DalnolioLogger

internal class UnregisterListenersLambda(
    private val activity: Activity,
    private val nativeScreenManager: NativeScreenManager
) : suspend (CoroutineScope) -> ViewTreeObserver {
    override suspend fun invoke(scope: CoroutineScope): ViewTreeObserver {
        val viewTreeObserver = activity.window.decorView.viewTreeObserver
        // Each listener is removed only when the manager currently holds one; null listeners are
        // skipped. The manager's listener fields are left as they are.
        nativeScreenManager.onGlobalLayoutChangeListener?.let {
            DalnolioLogger.d("NativeScreenManager", "unregisterScreenContentChangeListeners -> removeOnGlobalLayoutListener")
            viewTreeObserver.removeOnGlobalLayoutListener(it)
        }
        nativeScreenManager.onScrollChangeListener?.let {
            DalnolioLogger.d("NativeScreenManager", "unregisterScreenContentChangeListeners -> removeOnScrollChangedListener")
            viewTreeObserver.removeOnScrollChangedListener(it)
        }
        nativeScreenManager.onWindowFocusChangeListener?.let {
            DalnolioLogger.d("NativeScreenManager", "unregisterScreenContentChangeListeners -> removeOnWindowFocusChangeListener")
            viewTreeObserver.removeOnWindowFocusChangeListener(it)
        }

        // Returns the same observer the listeners were removed from.
        return viewTreeObserver
    }
}
