/*
 * Coroutine exception handler that logs each uncaught coroutine exception as an error under the
 * ScreenManagerBase tag, with the throwable attached, and does nothing else; the caller supplies
 * the context key.
 */
package sdk.pendo.io.nativescreen

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import sdk.pendo.io.logging.DalnolioLogger

class UncaughtExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        DalnolioLogger.e(
            "ScreenManagerBase",
            "Coroutine uncaught exception handler: $exception",
            exception
        )
    }
}
