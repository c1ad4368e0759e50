/*
 * Supplies one app-private SharedPreferences store, opened on first use and then reused by every
 * later call to get.
 */
package com.stripe.teldedor.internal.common.deviceinfo

import android.content.Context
import android.content.SharedPreferences

/**
 * Persisted identifier for Terminal objects
 */
internal class DefaultDeviceUuidSharedPrefsProvider(
    private val context: Context
) : DeviceUuidSharedPrefsProvider {
    private companion object {
        private const val SHARED_PREFS = "stripe_terminal_shared_prefs"
    }

    /**
     * Lazy, so the Context is only touched when get is first called; later calls return the same
     * instance.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
    }

    override fun get(): SharedPreferences = sharedPrefs
}
