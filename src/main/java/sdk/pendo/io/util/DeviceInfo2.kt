/*
 * Builds a JSON string describing the device, the OS level and the SDK framework on the first call
 * to getDeviceInfo, and returns that same cached string on every later call. The framework type,
 * framework version and plugin version keys are added only when their FeatureFlags values are
 * non-null at that moment. Later changes to FeatureFlags are therefore not reflected in the
 * result.
 */
package sdk.pendo.io.util

import android.os.Build
import com.google.gson.Gson
import sdk.pendo.io.a6.SdkTypeProvider
import sdk.pendo.io.l7.FeatureFlags

private val deviceInfoLazy: Lazy<String> = lazy {
    val gson = Gson()
    val deviceInfo = mutableMapOf<String, String?>(
        "manufacturer" to Build.MANUFACTURER,  // Manufacturer of the device
        "model" to Build.MODEL,                // Model of the device
        "os" to "Android",                     // Operating system name
        "osVersion" to Build.VERSION.SDK_INT.toString(), // OS version
        "brand" to Build.BRAND,                // Brand of the device
        "board" to Build.BOARD,                 // Board name of the device
        "sdkVersion" to FeatureFlags.sdkVersion,
        "type" to SdkTypeProvider.getInstance().getType()
    )
    deviceInfo["framework"] = FeatureFlags.framework.toString()

    if (FeatureFlags.frameworkType != null) {
        deviceInfo["frameworkType"] = FeatureFlags.frameworkType.toString()
    }
    if (FeatureFlags.frameworkVersion != null) {
        deviceInfo["frameworkVersion"] = FeatureFlags.frameworkVersion
    }
    if (FeatureFlags.pluginVersion != null) {
        deviceInfo["pluginVersion"] = FeatureFlags.pluginVersion
    }
    gson.toJson(deviceInfo)
}

/**
 * Kotlin's default lazy mode is synchronized, so concurrent first calls still build the JSON only
 * once.
 */
fun getDeviceInfo(): String {
    return deviceInfoLazy.value
}
