package com.stripe.stripeterminal

import android.app.Application

/** Ties the SDK to the app's lifecycle; the app calls onCreate from its Application or first Activity. */
object TerminalApplicationDelegate {
    @Volatile
    var application: Application? = null
        private set

    @JvmStatic
    fun onCreate(application: Application) {
        this.application = application
    }
}
