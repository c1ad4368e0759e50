package sdk.pendo.io

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import sdk.pendo.io.events.Event
import sdk.pendo.io.framework.FlutterSdk
import sdk.pendo.io.framework.SessionHandler
import sdk.pendo.io.l7.FeatureFlags
import sdk.pendo.io.logging.DalnolioLogger
import sdk.pendo.io.models.SessionData
import sdk.pendo.io.upload.EventUploaderImpl

/**
 * The SDK's facade. setup points it at the analytics server (the app's meta-data "dalnolio.server_url") with the
 * application key; startSession opens a session for a visitor and account; events (track, identify, screenView,
 * action, sessionEnd) and session-replay records go to the server in the order they were made, on one worker thread.
 */
object Pendo {
    private const val SERVER_URL = "dalnolio.server_url"

    private val worker = Executors.newSingleThreadExecutor { Thread(it, "DalnolioEvents").apply { isDaemon = true } }

    @Volatile
    internal var uploader: EventUploaderImpl? = null
        private set

    @Volatile
    private var sessionHandler: SessionHandler? = null
    private var activityRef: WeakReference<Activity>? = null
    private var deviceId: String? = null
    private var session: SessionData? = null
    private var screenId: String? = null
    private var screenContent: Map<*, *>? = null

    @Volatile
    private var guidesPaused = false

    class DalnolioOptions private constructor(builder: Builder) {
        val environmentName: String? = builder.environmentName
        val additionalOptions: Map<String, Any?>? = builder.additionalOptions
        val srShowViewBounds = false
        val srScanDebounceMs: Long? = null
        val srScanTimeoutMs: Long? = null

        class Builder {
            internal var environmentName: String? = null
            internal var additionalOptions: Map<String, Any?>? = null

            fun setEnvironmentName(environmentName: String?) = apply { this.environmentName = environmentName }

            fun setAdditionalOptions(additionalOptions: Map<String, Any?>?) = apply { this.additionalOptions = additionalOptions }

            fun build() = DalnolioOptions(this)
        }

        enum class Framework { NATIVE, MAUI, XAMARIN_FORMS, REACT_NATIVE, FLUTTER }

        enum class FrameworkType { TRACK, FLUTTER_OBSERVABLE }
    }

    /** Sets the SDK up for the app; needs the activity and a non-blank key, else it logs and does nothing. */
    @JvmStatic
    @Synchronized
    fun setup(activity: Activity?, appKey: String, options: DalnolioOptions?, onDone: Runnable?) {
        if (activity == null || appKey.isBlank()) {
            DalnolioLogger.e("setup - needs an activity and an application key")
            return
        }
        val context = activity.applicationContext
        val baseUrl = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData?.getString(SERVER_URL)
        if (baseUrl == null) {
            DalnolioLogger.e("setup - the app sets no %s", SERVER_URL)
            return
        }
        val additional = options?.additionalOptions
        FeatureFlags.framework = additional?.get("framework") as? DalnolioOptions.Framework ?: DalnolioOptions.Framework.NATIVE
        FeatureFlags.frameworkType = additional?.get("frameworkType") as? DalnolioOptions.FrameworkType
        FeatureFlags.frameworkVersion = additional?.get("frameworkVersion") as? String
        FeatureFlags.pluginVersion = additional?.get("pluginVersion") as? String
        val id = deviceId(context)
        val newUploader = EventUploaderImpl(baseUrl, appKey, id, options?.environmentName)
        sessionHandler?.stop()
        activityRef = WeakReference(activity)
        deviceId = id
        session = null
        uploader = newUploader
        sessionHandler = FlutterSdk(newUploader, worker)
        DalnolioLogger.i("setup - %s, server %s", FeatureFlags.framework, baseUrl)
        onDone?.run()
    }

    /** Starts a session; a missing visitor id makes the visitor anonymous (named after the device). */
    @JvmStatic
    @Synchronized
    fun startSession(visitorId: String?, accountId: String?, visitorData: Map<String, Any?>?, accountData: Map<String, Any?>?) {
        val handler = sessionHandler
        val activity = activityRef?.get()
        if (handler == null || activity == null) {
            DalnolioLogger.e("startSession - call setup first")
            return
        }
        val visitor = if (visitorId.isNullOrBlank()) "anonymous-$deviceId" else visitorId
        val data = SessionData(visitor, accountId?.takeIf { it.isNotBlank() }, visitorData, accountData)
        handler.stop()
        session = data
        screenId = null
        screenContent = null
        handler.start(activity, data)
        send("identify", null, identity(data))
    }

    @JvmStatic
    @Synchronized
    fun endSession() {
        if (session == null) {
            DalnolioLogger.w("endSession - no session")
            return
        }
        send("sessionEnd", null, null)
        sessionHandler?.stop()
        session = null
        screenId = null
        screenContent = null
    }

    @JvmStatic
    @Synchronized
    fun setVisitorData(visitorData: Map<String, Any?>?) {
        val data = session ?: return DalnolioLogger.w("setVisitorData - no session")
        session = data.copy(visitorData = visitorData)
        send("identify", null, identity(session!!))
    }

    @JvmStatic
    @Synchronized
    fun setAccountData(accountData: Map<String, Any?>?) {
        val data = session ?: return DalnolioLogger.w("setAccountData - no session")
        session = data.copy(accountData = accountData)
        send("identify", null, identity(session!!))
    }

    @JvmStatic
    @Synchronized
    fun track(event: String, properties: Map<String, Any?>?) {
        send("track", event, properties)
    }

    @JvmStatic
    fun setDebugMode(enabled: Boolean) {
        DalnolioLogger.debugMode = enabled
    }

    /** Stops showing guides; with dismissGuides the visible ones are dismissed too. */
    @JvmStatic
    fun pauseGuides(dismissGuides: Boolean) {
        guidesPaused = true
        if (dismissGuides) dismissVisibleGuides()
        DalnolioLogger.d("pauseGuides")
    }

    @JvmStatic
    fun resumeGuides() {
        guidesPaused = false
        DalnolioLogger.d("resumeGuides")
    }

    /** No guide is shown in this build (guide content is not loaded), so there is nothing on screen to dismiss. */
    @JvmStatic
    fun dismissVisibleGuides() {
        DalnolioLogger.d("dismissVisibleGuides")
    }

    @JvmStatic
    fun getVisitorId(): String? = session?.visitorId

    @JvmStatic
    fun getAccountId(): String? = session?.accountId

    @JvmStatic
    fun getDeviceId(): String? = deviceId

    /** The Dart side shows another screen: a screenView event when the screen id changes. */
    @Synchronized
    internal fun screenChanged(id: String?, data: Map<*, *>?) {
        if (id == screenId) return
        screenId = id
        screenContent = data
        send("screenView", null, data)
    }

    /** The content of a screen changed; content of a screen other than the current one makes it the current one. */
    @Synchronized
    internal fun screenContentChanged(id: String?, data: Map<*, *>?) {
        if (id != screenId) return screenChanged(id, data)
        screenContent = data
    }

    @Synchronized
    internal fun sendAction(data: Map<*, *>?) {
        send("action", null, data)
    }

    /** A session-replay capture of the current screen, with the screen's last content. Dropped without a session. */
    @Synchronized
    internal fun screenDataForCaptureReady(data: Map<*, *>?) {
        if (session == null) return DalnolioLogger.w("screenDataForCaptureReady - no session")
        record(mapOf("type" to "capture", "screenId" to screenId, "screenContent" to screenContent, "data" to data))
    }

    /** A session-replay event from the Dart side; there must be a session to record it in. */
    @Synchronized
    internal fun srEventData(data: Map<*, *>?) {
        if (session == null) throw IllegalStateException("no session to record in")
        record(mapOf("type" to "event", "screenId" to screenId, "data" to data))
    }

    private fun identity(data: SessionData) = mapOf("visitor" to data.visitorData, "account" to data.accountData)

    private fun send(type: String, name: String?, properties: Map<*, *>?) {
        val up = uploader ?: return DalnolioLogger.w("%s - call setup first", type)
        val handler = sessionHandler
        val visitor = session?.visitorId
        val account = session?.accountId
        val screen = screenId
        val time = System.currentTimeMillis()
        worker.execute {
            try {
                val sessionId = handler?.getState()?.sessionId
                runBlocking { up.sendEvents(listOf(Event(type, name, properties, screen, visitor, account, sessionId, time))) }
            } catch (e: Exception) {
                DalnolioLogger.e("%s - not sent: %s", type, e)
            }
        }
    }

    private fun record(record: Map<String, Any?>) {
        val up = uploader ?: return
        val handler = sessionHandler
        worker.execute {
            val state = handler?.getState()
            if (state == null || !state.recordingEnabled) {
                DalnolioLogger.d("session replay is not recorded in this session")
                return@execute
            }
            try {
                runBlocking { up.sendRecording(record + ("sessionId" to state.sessionId)) }
            } catch (e: Exception) {
                DalnolioLogger.e("session replay - not sent: %s", e)
            }
        }
    }

    private fun deviceId(context: Context): String {
        val prefs = context.getSharedPreferences("dalnolio", Context.MODE_PRIVATE)
        return prefs.getString("deviceId", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("deviceId", it).apply()
        }
    }
}
