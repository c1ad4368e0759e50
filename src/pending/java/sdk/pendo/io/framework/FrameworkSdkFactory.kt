/*
 * Chooses and builds the SessionHandler for a framework value. NATIVE, MAUI and XAMARIN_FORMS
 * share NativeSdk, which receives the framework value. REACT_NATIVE gets ReactNativeSdk, and
 * FLUTTER gets FlutterSdk, which is built without the application context.
 */
package sdk.pendo.io.framework

import android.app.Application
import sdk.pendo.io.Pendo
import sdk.pendo.io.p5.PendoComponents
import sdk.pendo.io.di.KoinManager

internal object FrameworkSdkFactory {
    fun create(
        applicationContext: Application,
        apiKey: String,
        baseUrl: String,
        framework: Pendo.DalnolioOptions.Framework,
        dalnolioComponents: PendoComponents
    ): SessionHandler {
        // Runs on every create call, before any handler is constructed, whichever framework is
        // chosen.
        KoinManager.init(applicationContext)
        // Used as an expression with no else branch, so a new framework value without a branch
        // here fails to compile.
        return when (framework) {
            Pendo.DalnolioOptions.Framework.NATIVE,
            Pendo.DalnolioOptions.Framework.MAUI,
            Pendo.DalnolioOptions.Framework.XAMARIN_FORMS -> NativeSdk(
                applicationContext = applicationContext,
                apiKey = apiKey,
                baseUrl = baseUrl,
                framework = framework,
                dalnolioComponents = dalnolioComponents
            )

            Pendo.DalnolioOptions.Framework.REACT_NATIVE -> ReactNativeSdk(
                applicationContext = applicationContext,
                apiKey = apiKey,
                baseUrl = baseUrl,
                dalnolioComponents = dalnolioComponents
            )

            Pendo.DalnolioOptions.Framework.FLUTTER -> FlutterSdk(
                apiKey = apiKey,
                baseUrl = baseUrl,
                dalnolioComponents = dalnolioComponents
            )
        }
    }
}
