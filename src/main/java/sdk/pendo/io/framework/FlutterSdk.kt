package sdk.pendo.io.framework

import android.app.Activity
import java.util.concurrent.Executor
import kotlinx.coroutines.runBlocking
import sdk.pendo.io.eventsender.EventUploader
import sdk.pendo.io.l7.SessionState
import sdk.pendo.io.logging.DalnolioLogger
import sdk.pendo.io.models.SessionData

/**
 * The session handler of a Flutter app: the Dart side reports screens itself, so a session is only opened on the
 * server (which says whether it is recorded) and closed again. Runs its work on the SDK's worker, in order with the
 * events sent around it.
 */
internal class FlutterSdk(private val uploader: EventUploader, private val worker: Executor) : SessionHandler {
    @Volatile
    private var state: SessionState? = null

    override fun start(activity: Activity, data: SessionData) {
        worker.execute {
            state = try {
                val result = runBlocking { uploader.resolveSession(data) }
                SessionState(result.sessionId, data.visitorId, data.accountId, result.recordingEnabled)
            } catch (e: Exception) {
                DalnolioLogger.e("startSession - the server did not open the session: %s", e)
                null
            }
        }
    }

    override fun stop() {
        worker.execute { state = null }
    }

    override fun getState(): SessionState? = state
}
