package sdk.pendo.io.l7

import sdk.pendo.io.Pendo

/** What the app set up the SDK with (Pendo.setup copies it from the options' additionalOptions). */
object FeatureFlags {
    const val sdkVersion = "1.0.0"

    @Volatile
    @JvmStatic
    var framework: Pendo.DalnolioOptions.Framework = Pendo.DalnolioOptions.Framework.NATIVE

    @Volatile
    @JvmStatic
    var frameworkType: Pendo.DalnolioOptions.FrameworkType? = null

    @Volatile
    @JvmStatic
    var frameworkVersion: String? = null

    @Volatile
    @JvmStatic
    var pluginVersion: String? = null
}
