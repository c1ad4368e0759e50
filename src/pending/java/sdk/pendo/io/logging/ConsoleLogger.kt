/*
 * Writes log text to Android's Log under one fixed tag and, for error calls, also reports to
 * ErrorReporter2. The reporting overloads defer the base-class call into a DalnolioLogger.LogTask
 * given to TaskDispatcher.a, then run reportError or reportConfigError in that same task, both
 * gated on SdkConfigHolder.d().f(). Several overloads are empty and drop their input. Long text is
 * split so no single Log write exceeds MAX_LOG_LENGTH characters.
 */
package sdk.pendo.io.logging

import android.util.Log
import java.lang.ref.WeakReference
import javax.net.ssl.SSLPeerUnverifiedException
import sdk.pendo.io.f6.SdkConfigHolder
import sdk.pendo.io.r5.ErrorReasons
import sdk.pendo.io.w7.ErrorReporter2
import sdk.pendo.io.w7.TaskDispatcher

class ConsoleLogger private constructor() : DalnolioLogger.Logger2() {

    companion object {

        /**
         * Upper bound on characters per Log write; a message shorter than this is written in one
         * piece.
         */
        private const val MAX_LOG_LENGTH = 4000

        @Volatile
        private var instance: WeakReference<ConsoleLogger>? = null

        private val lock = Any()

        /**
         * get instance - provides access to @Volatile and @Synchronised instance of ConsoleLogger
         * @return the shared ConsoleLogger instance
         */
        fun getInstance(): ConsoleLogger {
            instance?.get()?.let { return it }
            synchronized(lock) {
                instance?.get()?.let { return it }
                return ConsoleLogger().also {
                    instance = WeakReference(it)
                }
            }

       }
    }
    override fun f(t: Throwable, message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask { super.f(t, message, *args) })
    }

    override fun e(t: Throwable, message: String?, vararg args: Any?) {}

    override fun e(message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask { super.e(message, *args) })
    }

    override fun d(t: Throwable, message: String?, vararg args: Any?) {
    }

    override fun d(message: String?, vararg args: Any?) {

    }

    override fun c(message: String?, vararg args: Any?) {
    }

    override fun b(t: Throwable, message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            super.b(t, message, *args)
            reportError(t, message, *args)
        })
    }

    override fun a(priority: Int, tag: String?, message: String?, t: Throwable?) {
        val logPrefix = "Dalnolio"

        if (message != null) {
            if (message.length < MAX_LOG_LENGTH) {
                // ASSERT goes to Log.wtf; every other priority goes through Log.println, with
                // logPrefix as the tag.
                if (priority == Log.ASSERT) Log.wtf(logPrefix, message)
                else Log.println(priority, logPrefix, message)
                return
            }
            // Split by line, then ensure each line can fit into Log's maximum length.
            var i = 0
            val length = message.length
            // Each line is cut into pieces of at most MAX_LOG_LENGTH, and the newline itself is
            // never printed. For a 9000-character message with no newline, the pieces are 0-4000,
            // 4000-8000 and 8000-9000, and then i becomes 9001. A message of exactly 4000
            // characters takes this path but still prints as one piece.
            while (i < length) {
                var newline = message.indexOf('\n', i)
                newline = if (newline != -1) newline else length
                while (true) {
                    val end = Math.min(newline, i + MAX_LOG_LENGTH)
                    val part = message.substring(i, end)
                    if (priority == Log.ASSERT) Log.wtf(logPrefix, part)
                    else Log.println(priority, logPrefix, part)
                    if (end >= newline) break
                    i = end
                }
                // Moves past the newline. On the last line, newline equals length, so i passes
                // length and the outer loop ends.
                i = newline + 1
            }
        }
    }

    override fun b(t: Throwable?) {
        // A null throwable returns before anything is dispatched, so neither super.b nor
        // reportError runs.
        if (t == null) {
            return
        }
        TaskDispatcher.a(DalnolioLogger.LogTask {
            super.b(t)
            // No args are passed, so reportError gets a null reference.
            reportError(t, t.message)
        })
    }

    override fun b(message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            super.b(message, *args)
            reportConfigError(message, *args)
        })
    }

    private fun reportConfigError(message: String?, vararg args: Any?) {
        if (SdkConfigHolder.d().f()) {
            ErrorReporter2.a(
                    ErrorReasons.ErrorReason.ERROR_REASON_CONFIGURATION,
                    message,
                    *args
            )
        }
    }

    override fun a(t: Throwable, message: String?, vararg args: Any?) {
    }

    override fun a(message: String?, vararg args: Any?) {
    }

    private fun reportError(t: Throwable, message: String?, vararg args: Any?) {
        // This exception type is only logged locally through DalnolioLogger.d and is never passed
        // to ErrorReporter2.
        if (t is SSLPeerUnverifiedException) {
            DalnolioLogger.d("Cannot send SSLPeerUnverifiedException to server yet.")
        } else {
            if (SdkConfigHolder.d().f()) {
                // The first argument, if any, becomes the reference. For example, args ("abc", 5)
                // gives "abc", while no args or a null first argument gives null.
                val reference = if (args.size > 0) {
                    args[0]?.toString()
                } else {
                    null
                }

                ErrorReporter2.a(t, reference, message)

            }
        }

    }
}
