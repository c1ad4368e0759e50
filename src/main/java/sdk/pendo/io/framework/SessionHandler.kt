/*
 * Contract for session handlers: start with an activity and session data, stop, and report an
 * optional state.
 */
package sdk.pendo.io.framework

import android.app.Activity
import sdk.pendo.io.l7.SessionState
import sdk.pendo.io.models.SessionData

/**
 * Internal interface for session handlers.
 */
internal interface SessionHandler {
    fun start(activity: Activity, data: SessionData)
    fun stop()
    fun getState(): SessionState?
}
