package sdk.pendo.io.nativescreen

import android.view.ViewGroup
import android.view.Window
import kotlinx.coroutines.CoroutineScope
import sdk.pendo.io.logging.DalnolioLogger
import sdk.pendo.io.r5.GestureTouchObserver
import sdk.pendo.io.s5.ClickObserverRegistry
import sdk.pendo.io.sdk.react.PlatformStateManager

/**
 * Moves the single global touch observer onto the current window's decorView, keeping at most one
 * registration alive at a time.
 */
internal class AddGlobalClicksInterceptor(
    private val window: Window?,
    private val screenManager: ScreenManagerBase
) : suspend (CoroutineScope) -> Unit {

    /**
     * Returns early without changes when the app is a Flutter Codeless app, the window has no
     * ViewGroup decorView, or the observer is already on this decorView.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Do not add the global click interceptor if this is a Flutter Codeless app
        if (PlatformStateManager.isFlutterCodelessApp()) return

        // Check if the window (root group) exists
        val rootGroup = window?.decorView as? ViewGroup ?: run {
            DalnolioLogger.i(
                "ScreenManagerBase",
                "addGlobalClicksInterceptor -> window is null"
            )
            return
        }

        // If we already have an entry
        screenManager.globalClickObserverEntry?.let { (currentGroup, gestureObserver) ->
            if (currentGroup == rootGroup) {
                // The observer is already attached to the current decorView
                DalnolioLogger.d(
                    "ScreenManagerBase",
                    "addGlobalClicksInterceptor -> Pendo Touch Interceptor is already attached to ${rootGroup.hashCode()}"
                )
                return
            } else {
                // The decorView changed - remove from the old one
                DalnolioLogger.d(
                    "ScreenManagerBase",
                    "addGlobalClicksInterceptor -> moving global click observer " +
                            "from decorView ${currentGroup.hashCode()} to ${rootGroup.hashCode()}"
                )
                // Unregisters from the old decorView and clears the entry before any new
                // registration, so a stale view never keeps a second observer.
                ClickObserverRegistry.unregister(currentGroup, gestureObserver)
                screenManager.globalClickObserverEntry = null
            }
        }

        // If the activity is gone, the old observer has already been removed, so no global
        // observer stays registered until a later call.
        val activity = screenManager.currentActivityRef.get() ?: run {
            DalnolioLogger.d("ScreenManagerBase", "addGlobalClicksInterceptor -> current activity is null")
            return
        }
        // Create a new gesture observer
        val gestureObserver = GestureTouchObserver(
            screenManager.createGestureDetector(activity, screenManager.dalnolioGestureListener)
        )
        // Save in globalClickObserverEntry => (decorView, observer)
        screenManager.globalClickObserverEntry = rootGroup to gestureObserver
        // Register in the registry
        ClickObserverRegistry.register(rootGroup, gestureObserver)
        DalnolioLogger.d(
            "ScreenManagerBase",
            "addGlobalClicksInterceptor -> adding global click observer " +
                    "for window ${rootGroup.hashCode()}"
        )
    }
}
