package sdk.pendo.io.a6

import sdk.pendo.io.Pendo
import sdk.pendo.io.l7.FeatureFlags

/** Names the kind of SDK in the device info: the framework it was set up for. */
class SdkTypeProvider private constructor() {
    fun getType(): String =
        if (FeatureFlags.framework == Pendo.DalnolioOptions.Framework.NATIVE) "android" else FeatureFlags.framework.name.lowercase()

    companion object {
        private val instance = SdkTypeProvider()

        @JvmStatic
        fun getInstance(): SdkTypeProvider = instance
    }
}
