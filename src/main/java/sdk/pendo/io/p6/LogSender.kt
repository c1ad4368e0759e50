package sdk.pendo.io.p6

import org.json.JSONObject
import sdk.pendo.io.Pendo
import sdk.pendo.io.logging.DalnolioLogger

/** Sends a log entry to the analytics server; before setup there is no server to send to and the entry is dropped. */
object LogSender {
    @JvmStatic
    fun b(entry: JSONObject) {
        val uploader = Pendo.uploader
        if (uploader == null) {
            DalnolioLogger.w("LogSender - no setup, log entry dropped")
            return
        }
        try {
            uploader.sendLog(entry)
        } catch (e: Exception) {
            DalnolioLogger.w("LogSender - sending failed: %s", e)
        }
    }
}
