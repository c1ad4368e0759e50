/*
 * Interface with one method taking a View and a PlatformStateManager.
 */
package sdk.pendo.io.viewname

import android.view.View
import sdk.pendo.io.sdk.react.PlatformStateManager

internal interface ViewNameCapturer {
    fun captureViewName(delegateView: View, platformManager: PlatformStateManager)

}
