package com.stripe.core.device

import android.os.Build

/** The device's Android API level. */
data class SdkInt(val value: Int = Build.VERSION.SDK_INT) {
    fun isAtLeast(apiLevel: Int): Boolean = value >= apiLevel
}
