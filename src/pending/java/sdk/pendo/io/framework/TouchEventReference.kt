/*
 * Forwards each motion event, including null, to the SDK's touch handler.
 */
package sdk.pendo.io.framework

import android.view.MotionEvent

internal class TouchEventReference(private val nativeSdk: NativeSdk) :
    (MotionEvent?) -> Unit {
    override fun invoke(event: MotionEvent?) {
        nativeSdk.handleTouchEvent(event)
    }
}
