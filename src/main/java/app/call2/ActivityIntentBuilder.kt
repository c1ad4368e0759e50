/*
 * Starts the app's main activity from a non-activity context and, right after starting it, emits
 * an "openCallPage" event through CallEventBridge.
 */
package app.call2

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.voice.CallEventBridge

class ActivityIntentBuilder(private val appContext: Context) {

    fun createMainActivityIntent(): Intent {
        // Assumes MainActivity sits in the package root, so package com.example.app resolves to
        // com.example.app.MainActivity.
        val activityClassName = appContext.packageName + ".MainActivity"
        val packageName = appContext.packageName

        return Intent().apply {
            component = ComponentName(packageName, activityClassName)
            // NEW_TASK is required when starting from a non-activity context; CLEAR_TOP with
            // SINGLE_TOP reuses an existing instance through onNewIntent instead of stacking a new
            // one.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
    }

    fun launchMainActivity() {
        val intent = createMainActivityIntent()
        appContext.startActivity(intent)
        reportOpenCallPage()
    }

    fun reportOpenCallPage() {
        CallEventBridge.getInstance().sendEvent("openCallPage")
    }
}
