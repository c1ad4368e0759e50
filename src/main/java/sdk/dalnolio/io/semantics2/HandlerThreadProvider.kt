/*
 * Each call creates and starts a new HandlerThread, returned already running.
 */
package sdk.dalnolio.io.semantics2

import android.os.HandlerThread

internal object HandlerThreadProvider : (() -> HandlerThread) {
    override fun invoke(): HandlerThread {
        return HandlerThread("SRComposePixelCopy").apply { start() }
    }
}
