/*
 * Fans out layout updates for a single context. Each raw extension WindowLayoutInfo is translated
 * by WindowLayoutInfoTranslator, cached as the latest value, and passed to every registered
 * callback. One ReentrantLock guards the cache and the callback set.
 */
package app.windowlayout

import android.content.Context
import androidx.window.extensions.core.util.function.Consumer
import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.g_2
import app.util.LayoutInfoCallback
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class ContextLayoutListener(
    val context: Context
) : LayoutInfoCallback<WindowLayoutInfo>, Consumer<WindowLayoutInfo> {

    private var lastLayoutInfo: g_2? = null
    private val lock: ReentrantLock = ReentrantLock()
    private val listeners: MutableSet<LayoutInfoCallback<g_2>> = mutableSetOf()

    /**
     * Callbacks run on the delivering thread while the lock is held.
     */
    override fun accept(value: WindowLayoutInfo) {
        lock.withLock {
            val translation: g_2 =
                WindowLayoutInfoTranslator.computeWindowLayout(context, value)
            lastLayoutInfo = translation
            for (listener: LayoutInfoCallback<g_2> in listeners) {
                listener.accept(translation)
            }
        }
    }

    /**
     * The cached value is replayed before registering, so a late subscriber gets the current
     * layout at once. Before the first accept, nothing is replayed. A callback added twice is kept
     * only once.
     */
    fun addListener(listener: LayoutInfoCallback<g_2>) {
        lock.withLock {
            val lastInfo: g_2? = lastLayoutInfo
            if (lastInfo != null) {
                listener.accept(lastInfo)
            }
            listeners.add(listener)
        }
    }

    fun hasNoListeners(): Boolean {
        return listeners.isEmpty()
    }

    fun removeListener(listener: LayoutInfoCallback<g_2>) {
        lock.withLock {
            listeners.remove(listener)
        }
    }
}
