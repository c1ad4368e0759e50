/*
 * Declares how callbacks receiving nullable window layout info on a supplied executor are
 * registered and later removed.
 */
package app.layout

import android.content.Context
import androidx.window.layout.WindowLayoutInfo as g_2
import java.util.concurrent.Executor
import androidx.core.util.Consumer

interface WindowLayoutTracker {
    fun addListener(context: Context, executor: Executor, callback: Consumer<g_2?>)

    fun removeListener(callback: Consumer<g_2?>)
}
