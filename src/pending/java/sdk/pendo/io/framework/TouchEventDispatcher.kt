/*
 * Turns one motion event into a touch record and passes it to the SDK listener when run as a
 * suspending task.
 */
package sdk.pendo.io.framework

import android.view.MotionEvent
import kotlinx.coroutines.CoroutineScope
import sdk.pendo.io.l7.TouchAction
import sdk.pendo.io.l7.TouchRecord

// Reports touch start/end events to the listener, with coordinates relative to the view offset.
internal class TouchEventDispatcher(
    private val event: MotionEvent?,
    private val nativeSdk: NativeSdk
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The event must not be null, because a null event throws here. Only down, up and cancel
        // produce a record, and any other action returns without reporting.
        val eventAction = when (event!!.action) {
            MotionEvent.ACTION_DOWN -> TouchAction.TOUCH_START
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> TouchAction.TOUCH_END
            else -> return
        }

        // The coordinates are raw screen positions minus the view offset. For example, rawX 300
        // with offsetX 20 gives x 280.
        val touchRecord = TouchRecord(
            System.currentTimeMillis(),
            nativeSdk.screenModel.window().getCurrentScreenId(),
            eventAction.code(),
            event.rawX - nativeSdk.viewOffset().offsetX(),
            event.rawY - nativeSdk.viewOffset().offsetY()
        )
        // If no listener is set, nothing is reported.
        nativeSdk.listener?.onTouchRecorded(touchRecord)
    }
}
