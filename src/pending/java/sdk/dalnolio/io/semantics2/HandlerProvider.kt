/*
 * Each call builds a new Handler bound to CallNotificationHelper's handler thread looper.
 */
package sdk.dalnolio.io.semantics2

import android.os.Handler

internal object HandlerProvider : (() -> Handler) {
    override fun invoke(): Handler {
        return Handler(CallNotificationHelper.handlerThread.looper)
    }
}
