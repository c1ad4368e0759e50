/*
 * Turns each log call into a JSON entry and passes it to LogSender.b, with the building done
 * inside a DalnolioLogger.LogTask given to TaskDispatcher.a. Overloads that take a Throwable go
 * through sendLogWithException, which adds the throwable's toString; the rest go through sendLog.
 * Each overload attaches its own fixed level string. The shared instance is held only weakly, so
 * it may be rebuilt after collection.
 */
package sdk.pendo.io.logging

import java.lang.ref.WeakReference
import org.json.JSONException
import org.json.JSONObject
import sdk.pendo.io.p6.LogSender
import sdk.pendo.io.w7.TaskDispatcher

class RemoteLogger private constructor() : DalnolioLogger.Logger2() {

    companion object {

        @Volatile
        private var instance: WeakReference<RemoteLogger>? = null

        private val lock = Any()

        /**
         * Double-checked: the first read skips the lock when a live instance exists, and the
         * second, under the lock, stops two racing threads from each building one. If the referent
         * was collected, a fresh logger replaces it.
         */
        fun getInstance(): RemoteLogger {
            instance?.get()?.let { return it }
            synchronized(lock) {
                instance?.get()?.let { return it }
                return RemoteLogger().also {
                    instance = WeakReference(it)
                }
            }

        }
    }

    override fun d(t: Throwable, message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            sendLogWithException(c(t, message, *args), "I", t.toString())
        })
    }

    override fun e(t: Throwable, message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            sendLogWithException(c(t, message, *args), "V", t.toString())
        })
    }

    override fun e(message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            sendLog(c(null as Throwable?, message, *args), "W")
        })
    }

    override fun d(message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            sendLog(c(null as Throwable?, message, *args), "V")
        })
    }

    override fun c(message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            sendLog(c(null as Throwable?, message, *args), "I")
        })
    }

    override fun b(message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            sendLog(c(null as Throwable?, message, *args), "E")
        })
    }

    override fun a(message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            sendLog(c(null as Throwable?, message, *args), "D")
        })
    }

    override fun b(t: Throwable?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            // A null throwable still sends an entry, with an empty string as the exception text.
            sendLogWithException(c(t, null, null), "E", t?.toString() ?: "")
        })
    }

    override fun f(t: Throwable, message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            sendLogWithException(c(t, message, *args), "W", t.toString())
        })
    }

    override fun a(t: Throwable, message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            sendLogWithException(c(t, message, *args), "D", t.toString())
        })
    }

    override fun b(t: Throwable, message: String?, vararg args: Any?) {
        TaskDispatcher.a(DalnolioLogger.LogTask {
            sendLogWithException(c(t, message, *args), "E", t.toString())
        })
    }

    /**
     * Printing by priority does nothing here; this logger's overrides send through sendLog and
     * sendLogWithException instead.
     */
    override fun a(priority: Int, tag: String?, message: String?, t: Throwable?) {}

    /**
     * Builds an entry with level, data and exception keys. A JSONException from put skips
     * LogSender.b, so that call sends nothing.
     */
    fun sendLogWithException(message: String?, loggingLevel: String?, exceptionMessage: String?) {
        val obj = JSONObject()
        try {
            obj.put("level", loggingLevel)
            obj.put("data", message)
            obj.put("exception", exceptionMessage)
            LogSender.b(obj)
        } catch (e: JSONException) {
            // An entry that cannot be built is dropped.
        }

    }

    /**
     * Same as sendLogWithException but the text goes under "message" and there is no exception
     * key.
     */
    fun sendLog(message: String?, loggingLevel: String?) {
        val obj = JSONObject()
        try {
            obj.put("level", loggingLevel)
            obj.put("message", message)
            LogSender.b(obj)
        } catch (e: JSONException) {
            // An entry that cannot be built is dropped.
        }

    }
}
