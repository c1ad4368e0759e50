package sdk.pendo.io.upload

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.IOException
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sdk.pendo.io.eventsender.EventUploader
import sdk.pendo.io.events.Envelope
import sdk.pendo.io.events.Event
import sdk.pendo.io.l7.FeatureFlags
import sdk.pendo.io.l7.SessionResult
import sdk.pendo.io.models.SessionData
import sdk.pendo.io.util.RecordingApi
import sdk.pendo.io.util.deflateCompress
import sdk.pendo.io.util.getDeviceInfo
import sdk.pendo.io.util.gzipCompress

/**
 * Talks to the analytics server at baseUrl (the app's "dalnolio.server_url" setting): events and log entries as gzip
 * JSON, sessions and session-replay data through RecordingApi. Every request carries the application key. The calls
 * block, so they run on the SDK's worker thread.
 */
internal class EventUploaderImpl(
    baseUrl: String,
    apiKey: String,
    private val deviceId: String,
    private val environment: String?
) : EventUploader {
    private val gson = Gson()
    private val base = baseUrl.toHttpUrl()
    private val client = OkHttpClient.Builder()
        .addInterceptor { chain -> chain.proceed(chain.request().newBuilder().header("X-Dalnolio-Key", apiKey).build()) }
        .build()
    private val api = Retrofit.Builder()
        .baseUrl(base)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(RecordingApi::class.java)

    override suspend fun sendEvents(events: List<Event>) {
        sendEnvelope(Envelope(deviceId, environment, JsonParser.parseString(getDeviceInfo()), events))
    }

    override suspend fun sendEnvelope(envelope: Envelope) {
        post("data/mobile/events", gson.toJson(envelope))
    }

    override suspend fun resolveSession(sessionData: SessionData?): SessionResult {
        val body = (if (sessionData == null) "{}" else gson.toJson(sessionData)).toByteArray().gzipCompress()
        return api.fetchRecordingConfig(body.toRequestBody(JSON), FeatureFlags.sdkVersion, now())
    }

    /** Sends one session-replay record (JSON), deflated. */
    suspend fun sendRecording(record: Any) {
        val body = gson.toJson(record).toByteArray().deflateCompress()
        api.sendRecording(body.toRequestBody(JSON), FeatureFlags.sdkVersion, now())
    }

    fun sendLog(entry: JSONObject) {
        post("data/mobile/log", entry.toString())
    }

    private fun post(path: String, json: String) {
        val request = Request.Builder()
            .url(base.resolve(path)!!)
            .header("Content-Encoding", "gzip")
            .post(json.toByteArray().gzipCompress().toRequestBody(JSON))
            .build()
        client.newCall(request).execute().use {
            if (!it.isSuccessful) throw IOException("$path answered HTTP ${it.code}")
        }
    }

    private fun now() = System.currentTimeMillis().toString()

    private companion object {
        val JSON = "application/json".toMediaType()
    }
}
