/*
 * Chooses a layout tracker from the integer returned by e_2.a.a(). A value of exactly 1 gives
 * ExtensionWindowBackendApi1 with the adapter, 0 or below gives EmptyWindowBackend, and 2 or more
 * gives ListenerWindowBackend over the component.
 */
package app.windowlayout

import androidx.window.core.d_2
import androidx.window.core.e_2
import androidx.window.extensions.layout.WindowLayoutComponent
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1
import app.layout.WindowLayoutTracker

interface WindowBackendProvider : WindowLayoutTracker {
    companion object Factory {
        fun createBackend(
            component: WindowLayoutComponent,
            adapter: d_2
        ): WindowLayoutTracker {
            val level = e_2.a.a()
            return when {
                level == 1 -> ExtensionWindowBackendApi1(component, adapter)
                level <= 0 -> EmptyWindowBackend()
                else -> ListenerWindowBackend(component)
            }
        }
    }
}
