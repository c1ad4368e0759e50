package com.norvilin.app

import app.payments.terminal.TeldeDorHostApi
import com.norvilin.payments.stripe.TeldeDorHostApiImpl
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugins.GeneratedPluginRegistrant

/** The app's one screen: Flutter draws it; the plugins are attached to its engine here. */
class MainActivity : FlutterActivity() {
    private var payments: TeldeDorHostApiImpl? = null

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine)
        // ghl_payments has no FlutterPlugin: its host API is set up on the engine's messenger with this activity.
        payments = TeldeDorHostApiImpl(flutterEngine.dartExecutor, this)
        TeldeDorHostApi.setUp(flutterEngine.dartExecutor, payments)
    }

    /** ghl_payments stops its discovery, disconnects its reader and leaves the messenger. */
    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        payments?.cleanUp()
        payments = null
        TeldeDorHostApi.setUp(flutterEngine.dartExecutor, null)
    }
}
