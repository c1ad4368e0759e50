/*
 * Build constants for this library: package name, SDK version, build type, and minimum Android SDK
 * level.
 */
package com.stripe.stripeterminal.internal.common.sdkmanager

internal object BuildConfig {
    /** Package name of this library. */
    const val LIBRARY_PACKAGE_NAME: String = "com.stripe.stripeterminal"
    const val SDK_VERSION_NAME: String = "5.2.0"
    const val BUILD_TYPE: String = "release"
    const val MIN_SDK_VERSION = 26
}
