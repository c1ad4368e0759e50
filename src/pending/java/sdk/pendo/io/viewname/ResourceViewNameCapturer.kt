package sdk.pendo.io.viewname

import android.content.res.Resources
import android.view.View
import sdk.pendo.io.sdk.react.PlatformStateManager

internal object ResourceViewNameCapturer : ViewNameCapturer {
    private var lastViewName: String? = ""

    internal fun getLastViewName() = lastViewName

    override fun captureViewName(delegateView: View, platformManager: PlatformStateManager) {
        // React Native apps leave the last captured name unchanged.
        if (!platformManager.isReactNativeApp()) {
            // A missing resource entry keeps the previous name instead of clearing it.
            try {
                // Views without an id get an empty name
                lastViewName = (if (delegateView.id == -1) "" else delegateView.resources.getResourceEntryName(delegateView.id)) ?: ""
            } catch (e: Resources.NotFoundException) {
            }
        }
    }

}
