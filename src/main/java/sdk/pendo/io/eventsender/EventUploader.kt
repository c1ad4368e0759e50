package sdk.pendo.io.eventsender

import sdk.pendo.io.events.Envelope
import sdk.pendo.io.events.Event
import sdk.pendo.io.l7.SessionResult
import sdk.pendo.io.models.SessionData

/**
 * Interface for uploading events and envelopes and resolving session data.
 */
internal interface EventUploader {
    /**
     * Suspends, so callers must invoke it from a coroutine.
     */
    suspend fun sendEvents(events: List<Event>)
    suspend fun sendEnvelope(envelope: Envelope)
    /**
     * A null sessionData is accepted; the call still has to return a SessionResult.
     */
    suspend fun resolveSession(sessionData: SessionData?): SessionResult
}
