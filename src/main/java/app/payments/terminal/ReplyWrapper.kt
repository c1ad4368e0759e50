package app.payments.terminal

import com.norvilin.payments.FlutterError

/** The Pigeon reply envelope: [result] on success, [code, message, details] on error. */
object ReplyWrapper {
    fun wrapResult(result: Any?): List<Any?> = listOf(result)

    fun wrapError(exception: Throwable): List<Any?> {
        return if (exception is FlutterError) {
            listOf(exception.code, exception.message, exception.details)
        } else {
            listOf(
                exception.javaClass.simpleName,
                exception.toString(),
                "Cause: " + exception.cause + ", Stacktrace: " + android.util.Log.getStackTraceString(exception)
            )
        }
    }
}
