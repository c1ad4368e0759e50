package sdk.pendo.io.logging

import android.util.Log

/**
 * The SDK's log. The static calls write to logcat under the tag "Dalnolio": d and i only in debug mode (Pendo.setDebugMode),
 * w and e always. Logger2 is the base of the sinks (ConsoleLogger, RemoteLogger).
 */
object DalnolioLogger {
    private const val TAG = "Dalnolio"

    @Volatile
    @JvmStatic
    var debugMode = false

    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        if (debugMode) Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        if (debugMode) Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun w(message: String?, vararg args: Any?) {
        Log.w(TAG, format(message, args))
    }

    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        Log.e(TAG, format(message, args))
    }

    /** An error from a part of the SDK (tag) with its throwable. */
    @JvmStatic
    fun e(tag: String?, message: String?, t: Throwable?) {
        Log.e(TAG, "$tag: $message", t)
    }

    private fun format(message: String?, args: Array<out Any?>): String =
        if (message == null) "" else if (args.isEmpty()) message else String.format(message, *args)

    /** A logging job queued on TaskDispatcher. */
    fun interface LogTask {
        fun run()
    }

    /**
     * A log sink. The letters are the levels: a debug, b error, c info, d verbose, e warn, f assert; each writes through
     * a(priority, tag, message, t) the text that c(t, message, args) formats.
     */
    abstract class Logger2 {
        open fun a(message: String?, vararg args: Any?) = a(Log.DEBUG, null, c(null as Throwable?, message, *args), null)
        open fun a(t: Throwable, message: String?, vararg args: Any?) = a(Log.DEBUG, null, c(t, message, *args), t)
        open fun b(message: String?, vararg args: Any?) = a(Log.ERROR, null, c(null as Throwable?, message, *args), null)
        open fun b(t: Throwable, message: String?, vararg args: Any?) = a(Log.ERROR, null, c(t, message, *args), t)
        open fun b(t: Throwable?) = a(Log.ERROR, null, c(t, null), t)
        open fun c(message: String?, vararg args: Any?) = a(Log.INFO, null, c(null as Throwable?, message, *args), null)
        open fun d(message: String?, vararg args: Any?) = a(Log.VERBOSE, null, c(null as Throwable?, message, *args), null)
        open fun d(t: Throwable, message: String?, vararg args: Any?) = a(Log.VERBOSE, null, c(t, message, *args), t)
        open fun e(message: String?, vararg args: Any?) = a(Log.WARN, null, c(null as Throwable?, message, *args), null)
        open fun e(t: Throwable, message: String?, vararg args: Any?) = a(Log.WARN, null, c(t, message, *args), t)
        open fun f(t: Throwable, message: String?, vararg args: Any?) = a(Log.ASSERT, null, c(t, message, *args), t)

        abstract fun a(priority: Int, tag: String?, message: String?, t: Throwable?)

        /** The message with its arguments, followed by the throwable's stack trace when there is one. */
        fun c(t: Throwable?, message: String?, vararg args: Any?): String {
            val text = if (message == null) "" else if (args.isEmpty()) message else String.format(message, *args)
            return if (t == null) text else (if (text.isEmpty()) "" else text + "\n") + Log.getStackTraceString(t)
        }
    }
}
