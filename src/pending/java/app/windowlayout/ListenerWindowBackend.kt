package app.windowlayout

import android.content.Context
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.g_2
import app.layout.WindowLayoutTracker
import app.util.LayoutInfoCallback
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * One component subscription is shared by all callbacks registered for the same context; both maps
 * are only changed while holding the lock.
 */
class ListenerWindowBackend(
    private val component: WindowLayoutComponent
) : WindowLayoutTracker {
    private val lock: ReentrantLock = ReentrantLock()
    private val listenersByContext: MutableMap<Context, ContextLayoutListener> = mutableMapOf()
    private val contextByCallback: MutableMap<LayoutInfoCallback<g_2>, Context> = mutableMapOf()

    override fun addListener(context: Context, executor: Executor, callback: LayoutInfoCallback<g_2>) {
        lock.withLock {
            val existingListener = listenersByContext[context]
            // For a known context, the shared listener replays its cached layout to the new
            // callback, and no second subscription is made.
            if (existingListener != null) {
                existingListener.addListener(callback)
                contextByCallback[callback] = context
            } else {
                val providerListener = ContextLayoutListener(context)
                listenersByContext[context] = providerListener
                contextByCallback[callback] = context
                // The callback joins before subscribing, so a layout delivered during subscription
                // already reaches it.
                providerListener.addListener(callback)
                // Use the WindowLayoutComponent to subscribe to layout changes for a given context. The
                // listener translates the values sent by the WindowLayoutComponent into layout info.
                component.addWindowLayoutInfoListener(context, providerListener)
            }
        }
    }

    override fun removeListener(callback: LayoutInfoCallback<g_2>) {
        lock.withLock {
            val context = contextByCallback[callback] ?:
            // Return early if we don't have the context or it has already been removed and we
            // don't have a registered listener for the callback.
            return

            val listener: ContextLayoutListener = listenersByContext[context] ?: run {
                // The listener for the given context was not registered.
                return
            }

            listener.removeListener(callback)
            contextByCallback.remove(callback)
            // The component subscription is dropped only when the last callback for this context
            // has been removed.
            if (listener.hasNoListeners()) {
                listenersByContext.remove(context)
                component.removeWindowLayoutInfoListener(listener)
            }
        }
    }
}
