/*
 * Chooses the ScreenManager implementation from platform state. Track-event-only mode is checked
 * first, then Jetpack Compose, then the declared framework. The Flutter and React Native managers
 * get a bridge read from the options' additionalOptions map. If that map or entry is missing, or
 * holds the wrong type, the safe cast yields null and the manager receives null.
 */
package sdk.pendo.io.nativescreen

import sdk.pendo.io.Pendo.PendoOptions
import sdk.pendo.io.logging.DalnolioLogger
import sdk.pendo.io.sdk.flutter.FlutterScreenManager
import sdk.pendo.io.sdk.flutter.IFlutterBridge
import sdk.pendo.io.sdk.react.IReactNativeBridge
import sdk.pendo.io.sdk.react.PlatformStateManager
import sdk.pendo.io.sdk.react.ReactNativeScreenManager
import sdk.pendo.io.v6.ComposeScreenManager
import sdk.pendo.io.y6.XamarinScreenManager

object ScreenManagerFactory {

    /**
     * Factory method to instantiate the correct ScreenManager implementation
     * depending on the SDK options or the app's environment.
     */
    fun getScreenManagerByFramework(
        platformStateManager: PlatformStateManager,
        dalnolioOptions: PendoOptions
    ): ScreenManager {
        DalnolioLogger.i(
            "ScreenManagerFactory getScreenManagerByFramework -> framework: ${platformStateManager.framework}"
        )
        // Order decides the result: a Compose app in track-event-only mode still gets
        // TrackEventScreenManager, because that check comes first.
        return when {
            // Track event only mode
            platformStateManager.isTrackEventSolutionOnly() -> TrackEventScreenManager()
            // Check if Jetpack Compose is being used
            platformStateManager.isJetpackComposeApp() -> ComposeScreenManager(dalnolioOptions)
            // Otherwise, choose by framework
            else -> when (platformStateManager.framework) {
                // This inner when has no else branch, so it must list every Framework value for
                // the expression to compile.
                PendoOptions.Framework.NATIVE -> {
                    return NativeScreenManager(dalnolioOptions)
                }

                PendoOptions.Framework.FLUTTER -> {
                    val flutterBridge =
                        dalnolioOptions.additionalOptions?.get("flutterBridge") as? IFlutterBridge
                    FlutterScreenManager(dalnolioOptions, flutterBridge)
                }

                PendoOptions.Framework.XAMARIN_FORMS, PendoOptions.Framework.MAUI -> {
                    XamarinScreenManager(dalnolioOptions)
                }

                PendoOptions.Framework.REACT_NATIVE -> {
                    val reactNativeBridge =
                        dalnolioOptions.additionalOptions?.get("reactNativeBridge") as? IReactNativeBridge
                    ReactNativeScreenManager(dalnolioOptions, reactNativeBridge)
                }
            }
        }
    }
}
