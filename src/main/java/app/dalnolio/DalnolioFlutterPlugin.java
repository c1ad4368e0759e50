/*
 * Connects a Flutter method channel to the native SDK on Android. When an activity attaches, it
 * creates the shared bridge and channel once and hands them the application context and channel;
 * onMethodCall then routes each named call to a handler. Most handlers read a HashMap of
 * arguments, forward the values to the SDK's static methods or to the bridge, and answer Dart with
 * success(null) whatever happened; only srEventData reports errors. encodeImageToWebP decodes and
 * compresses on a lazily started background thread and posts the answer back on the main looper.
 * onAttachedToEngine must run before onAttachedToActivity, because the channel and bridge are
 * built from the binding it saves.
 */
package app.dalnolio;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

import dalnolio.io.dalnolio_sdk.FlutterPluginBridge;

import sdk.pendo.io.Pendo;

public class DalnolioFlutterPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    /**
     * Static, so every plugin instance shares one channel. It is cleared in onDetachedFromActivity
     * so that the next attach builds a new channel bound to the attaching instance.
     */
    public static MethodChannel methodChannel;
    /**
     * Static and created at most once. onDetachedFromActivity calls d() on it but never nulls it,
     * so a later attach reuses the same object.
     */
    public static FlutterPluginBridge pluginBridge;
    // Background thread for WebP encoding, created lazily on first use
    // and torn down in onDetachedFromActivity.
    public HandlerThread encoderThread;
    /**
     * Handler on encoderThread's looper; it is set and cleared together with encoderThread.
     */
    public Handler encoderHandler;
    /**
     * Null between a detach and the next attach or reattach. setup passes whatever value it holds
     * at the moment of the call.
     */
    public Activity activity;
    /**
     * Saved here and read later by onAttachedToActivity, which needs its messenger and application
     * context.
     */
    public FlutterPluginBinding flutterPluginBinding;

    public DalnolioFlutterPlugin() {
        // Logs the identity hash so that separate plugin instances can be told apart in the log.
        Log.d("Pendo", "DalnolioFlutterPluginInstance constructor:#" + this.hashCode());
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        Log.d("Pendo", "onAttachedToEngine " + flutterPluginBinding);
        // save flutter plugin binding
        this.flutterPluginBinding = flutterPluginBinding;
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding activityPluginBinding) {
        Log.d("Pendo", "onAttachedToActivity " + flutterPluginBinding);
        // The native SDK may be excluded from the build, so any failure here is only logged.
        try {
            activity = activityPluginBinding.getActivity();
            // init communication bridge
            if (pluginBridge == null) {
                // The bridge is built only when missing, so a second attach keeps the existing
                // bridge and whatever it holds.
                pluginBridge = new FlutterPluginBridge();
            }

            // init channel
            if (methodChannel == null) {
                // The handler is registered only when the channel is new, so calls go to whichever
                // instance created the channel.
                methodChannel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(), "dalnolio_sdk_channel_name");
                methodChannel.setMethodCallHandler(this);
            }

            // These run on every attach, even when the bridge and channel already existed, so the
            // bridge always receives the current context and channel.
            pluginBridge.k(flutterPluginBinding.getApplicationContext());
            pluginBridge.j(methodChannel);
        }catch (Throwable t){
            // Catching Throwable instead of Exception also covers linkage errors raised when SDK
            // classes are absent, so the attach itself never fails.
            Log.d("Pendo", "onAttachedToActivity - " + t.toString() + " the native SDK excluded from this build");
        }
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        Log.d("Pendo", "onDetachedFromActivityForConfigChanges " + flutterPluginBinding);
        // For a configuration change only the activity is dropped; the channel, bridge and encoder
        // thread stay alive for the reattach.
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding activityPluginBinding) {
        Log.d("Pendo", "onReattachedToActivityForConfigChanges " + flutterPluginBinding);
        activity = activityPluginBinding.getActivity();
    }

    @Override
    public void onDetachedFromActivity() {
        Log.d("Pendo", "onDetachedFromActivity " + flutterPluginBinding);
        activity = null;
        // destroy channel
        if (methodChannel != null) {
            // The handler is unregistered before the static is nulled so the old channel stops
            // delivering calls to this instance; the next onAttachedToActivity builds a fresh
            // channel.
            methodChannel.setMethodCallHandler(null);
            methodChannel = null;
        }
        if (pluginBridge != null) {
            // The bridge is left non-null after d(), so isEventDispatcherValid still returns true
            // after a full detach.
            pluginBridge.d();
        }
        // Tear down the encoder thread so the plugin does not keep a lingering looper/thread alive.
        if (encoderThread != null) {
            // quitSafely lets tasks already posted to the queue finish first, so pending encodes
            // still answer. The next encode call starts a fresh thread.
            encoderThread.quitSafely();
            encoderThread = null;
            encoderHandler = null;
        }
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {
        Log.d("Pendo", "onDetachedFromEngine " + this.flutterPluginBinding);
        // Only the binding is dropped here; the channel is torn down in onDetachedFromActivity.
        this.flutterPluginBinding = null;
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        // Example: a Dart call named "getVisitorId" reaches getVisitorId(result). Any name not
        // listed falls to notImplemented, which Dart sees as a MissingPluginException.
        switch (call.method) {
            case "track":
                track(call, result);
                break;
            case "encodeImageToWebP":
                encodeImageToWebP(call, result);
                break;
            case "setVisitorData":
                setVisitorData(call, result);
                break;
            case "setAccountData":
                setAccountData(call, result);
                break;
            case "setup":
                setup(call, result);
                break;
            case "resumeGuides":
                resumeGuides(result);
                break;
            case "dismissVisibleGuides":
                dismissVisibleGuides(result);
                break;
            case "getVisitorId":
                getVisitorId(result);
                break;
            case "getAccountId":
                getAccountId(result);
                break;
            case "setDebugMode":
                setDebugMode(call,result);
                break;
            case "getDeviceId":
                getDeviceId(result);
                break;
            case "endSession":
                endSession(result);
                break;
            case "pauseGuides":
                pauseGuides(call, result);
                break;
            case "startSession":
                startSession(call, result);
                break;
            case "screenContentChanged":
                screenContentChanged(call, result);
                break;
            case "screenDataForCaptureReady":
                screenDataForCaptureReady(call, result);
                break;
            case "screenChanged":
                screenChanged(call, result);
                break;
            case "sendAction":
                sendAction(call, result);
                break;
            case "sendLogToBE":
                sendLogToBE(call, result);
                break;
            case "srEventData":
                srEventData(call, result);
                break;
            default:
                notImplemented(result);
        }
    }

    public final void notImplemented(MethodChannel.Result result) {
        Log.w("Pendo", "methodNotImplemented " + result);
        result.notImplemented();
    }

    public final void getDeviceId(MethodChannel.Result result)
    {
        // The SDK value is returned as is, so a null id reaches Dart as null.
        result.success(Pendo.getDeviceId());
    }

    public final void getVisitorId(MethodChannel.Result result)
    {
        result.success(Pendo.getVisitorId());
    }

    public final void getAccountId(MethodChannel.Result result)
    {
        result.success(Pendo.getAccountId());
    }

    public final void resumeGuides(MethodChannel.Result result)
    {
        Pendo.resumeGuides();
        result.success(null);
    }

    public final void setDebugMode(MethodCall call, MethodChannel.Result result) {
        // Arguments that are not a map skip the SDK call, but the call is still acknowledged with
        // success.
        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;
            Object isDebugEnabledObject = argsMap.get("IsDebugEnabled");
            if (isDebugEnabledObject != null) {
                // The standard codec delivers a Dart bool as java.lang.Boolean, which this cast
                // unboxes.
                boolean isDebugEnabled = (boolean) isDebugEnabledObject;
                Pendo.setDebugMode(isDebugEnabled);
            } else {
                Log.w("Pendo", "setDebugMode - did not receive a boolean value");
            }
        }
        result.success(null);
    }

    public final void setVisitorData(MethodCall call, MethodChannel.Result result)
    {
        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;
            // A missing VisitorData key yields null, and that null is passed on to the SDK
            // unchanged.
            Map<String, Object> visitorData = (Map<String, Object>) argsMap.get("VisitorData");

            Pendo.setVisitorData((HashMap)visitorData);
        }
        result.success(null);
    }

    public final void setAccountData(MethodCall call, MethodChannel.Result result)
    {
        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;
            // As in setVisitorData, a missing AccountData key passes null to the SDK.
            Map<String, Object> accountData = (Map<String, Object>) argsMap.get("AccountData");

            Pendo.setAccountData((HashMap)accountData);
        }
        result.success(null);
    }

    public final void endSession(MethodChannel.Result result)
    {
        Pendo.endSession();
        result.success(null);
    }

    public final void startSession(MethodCall call, MethodChannel.Result result) {
        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;
            Object visitorId = argsMap.get("VisitorID");
            Object accountId = argsMap.get("AccountID");
            Object visitorData = argsMap.get("VisitorData");
            Object accountData = argsMap.get("AccountData");
            // Each value is cast directly; a key absent from the map becomes a null argument.
            Pendo.startSession((String) visitorId , (String) accountId, (HashMap) visitorData , (HashMap) accountData);
        }
        result.success(null);
    }

    public final void setup(MethodCall call, MethodChannel.Result result)
    {
        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;
            Object applicationKey = argsMap.get("ApplicationKey");
            Object dalnolioOptions = argsMap.get("DalnolioOptions");
            String platformVersion = (String) argsMap.get("PlatformVersion");
            String dalnolioFlutterPluginVersion = (String) argsMap.get("PluginVersion");
            // Only ApplicationKey is checked. The options map and both version strings may be
            // null, and buildOptions accepts a null map.
            if(applicationKey != null) {
                Pendo.DalnolioOptions options = buildOptions((HashMap) dalnolioOptions, platformVersion,
                        dalnolioFlutterPluginVersion);
                // Uses the activity captured at attach time, and the options built from the Dart
                // map.
                Pendo.setup(this.activity, (String) applicationKey, options, null);
            }else{
                Log.e("Pendo", "Setup - appKey is missing");
            }
        }
        // Success is returned even when the key was missing; the problem appears only in the log.
        result.success(null);
    }

    public final void pauseGuides(MethodCall call, MethodChannel.Result result) {
        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;

            Object dismissGuidesObject = argsMap.get("DismissGuides");
            if (dismissGuidesObject != null) {
                // Same unboxing as setDebugMode; a missing key logs a warning and leaves the
                // guides untouched.
                boolean dismissGuides = (boolean) dismissGuidesObject;
                Pendo.pauseGuides(dismissGuides);
            } else {
                Log.w("Pendo", "pauseGuides - did not receive a boolean value");
            }
        }

        result.success(null);
    }

    public final void screenChanged(MethodCall call, MethodChannel.Result result) {
        // Without a bridge the call is acknowledged with success and dropped.
        if (!isEventDispatcherValid()) {
            result.success(null);
            return;
        }

        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;
            // The screen id comes from the nested retroactiveScreenData map, and the whole
            // argument map is forwarded alongside it.
            HashMap screenDataMap = (HashMap) argsMap.get("retroactiveScreenData");
            String screenId = (String) screenDataMap.get("retroactiveScreenId");
            pluginBridge.e(screenId, argsMap);
        }
        result.success(null);
    }

    public final void screenContentChanged(MethodCall call, MethodChannel.Result result) {
        if (!isEventDispatcherValid()) {
            result.success(null);
            return;
        }

        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;
            // Same lookup as screenChanged; only the bridge method that receives it differs.
            HashMap screenDataMap = (HashMap) argsMap.get("retroactiveScreenData");
            String screenId = (String) screenDataMap.get("retroactiveScreenId");
            pluginBridge.f(screenId, argsMap);
        }
        result.success(null);
    }

    public final void screenDataForCaptureReady(MethodCall call, MethodChannel.Result result) {
        if (!isEventDispatcherValid()) {
            result.success(null);
            return;
        }

        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;
            // Forwards the whole argument map to the bridge without reading any key.
            pluginBridge.g(argsMap);
        }
        result.success(null);
    }

    public final void sendAction(MethodCall call, MethodChannel.Result result) {
        if (!isEventDispatcherValid()) {
            result.success(null);
            return;
        }

        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;
            // Forwards the whole argument map to the bridge unchanged.
            pluginBridge.a(argsMap);
        }
        result.success(null);
    }

    public final void sendLogToBE(MethodCall call, MethodChannel.Result result) {
        if (!isEventDispatcherValid()) {
            result.success(null);
            return;
        }

        if (call.arguments instanceof HashMap) {
            HashMap argsMap = (HashMap) call.arguments;
            // Forwards the whole argument map to the bridge unchanged.
            pluginBridge.h(argsMap);
        }
        result.success(null);
    }

    public final void srEventData(MethodCall call, MethodChannel.Result result) {
        // Unlike the other bridge handlers, each failure gets its own error code for Dart: no
        // bridge, arguments that are not a map, or an exception thrown by the bridge.
        if (!isEventDispatcherValid()) {
            result.error("SR_EVENT_DISPATCHER_INVALID", "Event dispatcher is not valid", null);
            return;
        }
        if (!(call.arguments instanceof HashMap)) {
            result.error("SR_EVENT_INVALID_ARGUMENTS", "Invalid arguments: expected HashMap", null);
            return;
        }
        try {
            HashMap argsMap = (HashMap) call.arguments;
            pluginBridge.i(argsMap);
            result.success(null);
        } catch (Exception e) {
            Log.e("Pendo", "Failed to send SR event data: " + e.getMessage(), e);
            result.error("SR_EVENT_SEND_FAILED", "Failed to send SR event data: " + e.getMessage(), e.toString());
        }
    }

    public final void encodeImageToWebP(MethodCall call, MethodChannel.Result result) {
        // Expects the raw bytes of an encoded image; a Dart Uint8List arrives as byte[]. Any other
        // type, or an empty array, is answered with null.
        if (!(call.arguments instanceof byte[])) {
            result.success(null);
            return;
        }
        final byte[] imageBytes = (byte[]) call.arguments;
        if (imageBytes.length == 0) {
            result.success(null);
            return;
        }
        // The thread is started on first use and then reused. onDetachedFromActivity quits it and
        // clears both fields, so the next call recreates them.
        if (encoderThread == null) {
            encoderThread = new HandlerThread("DalnolioWebPEncoder");
            encoderThread.start();
            encoderHandler = new Handler(encoderThread.getLooper());
        }
        // Every outcome of the background task posts through this handler, so the result is always
        // answered on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        encoderHandler.post(() -> {
            Bitmap bitmap = null;
            try {
                // decodeByteArray returns null for bytes it cannot decode, and that becomes a null
                // result.
                bitmap = android.graphics.BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                if (bitmap == null) {
                    mainHandler.post(() -> result.success(null));
                    return;
                }
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                // Try WebP first (lossy format on Android 11+)
                boolean compressed;
                // WEBP_LOSSY exists from API 30 (R). Older versions use the plain WEBP format
                // instead, also at quality 80.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                    compressed = bitmap.compress(android.graphics.Bitmap.CompressFormat.WEBP_LOSSY, 80, out);
                } else {
                    compressed = bitmap.compress(android.graphics.Bitmap.CompressFormat.WEBP, 80, out);
                }
                if (!compressed || out.size() == 0) {
                    // Images with an alpha channel get null instead of a JPEG, because JPEG cannot
                    // keep transparency.
                    if (bitmap.hasAlpha()) {
                        mainHandler.post(() -> result.success(null));
                        return;
                    }
                    // Fall back to JPEG for opaque images
                    out.reset();
                    // The RGB_565 copy is painted white before the bitmap is drawn, so translucent
                    // pixels blend onto white. The copy is recycled right after compressing.
                    android.graphics.Bitmap rgb = android.graphics.Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), android.graphics.Bitmap.Config.RGB_565);
                    android.graphics.Canvas canvas = new android.graphics.Canvas(rgb);
                    canvas.drawColor(android.graphics.Color.WHITE);
                    canvas.drawBitmap(bitmap, 0, 0, null);
                    compressed = rgb.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out);
                    rgb.recycle();
                    if (!compressed || out.size() == 0) {
                        mainHandler.post(() -> result.success(null));
                        return;
                    }
                    // Example: output bytes become "data:image/jpeg;base64," plus the Base64 text.
                    // NO_WRAP keeps that text on a single line.
                    String jpegDataUrl = "data:image/jpeg;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
                    mainHandler.post(() -> result.success(jpegDataUrl));
                    return;
                }
                // A successful WebP encode gives "data:image/webp;base64," plus the Base64 text of
                // the output, with no line breaks.
                String dataUrl = "data:image/webp;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
                mainHandler.post(() -> result.success(dataUrl));
            } catch (Exception e) {
                Log.e("Pendo", "encodeImageToWebP failed: " + e.getMessage(), e);
                mainHandler.post(() -> result.success(null));
            } finally {
                // The finally block recycles the decoded bitmap on every path, including the early
                // returns. Each posted lambda captures only a string or null, never the bitmap.
                if (bitmap != null) {
                    bitmap.recycle();
                }
            }
        });
    }

    public static boolean isBlank(String value) {
        // Example: null, "" and "   " are blank; " a " is not.
        return value == null || value.trim().isEmpty();
    }

    public final void track(MethodCall call, MethodChannel.Result result) {

        HashMap argsMap = null;
        if (call.arguments instanceof HashMap) {
            argsMap = (HashMap) call.arguments;

            Object eventName = argsMap.get("EventName");
            Object eventProperties = argsMap.get("EventProperties");
            // A missing EventName does nothing and logs nothing, while a blank name logs an error.
            // EventProperties may be null.
            if (eventName != null) {
                String eventNameStr = (String) eventName;
                if (isBlank(eventNameStr)) {
                    Log.e("Pendo", "Track - Event name is required");
                } else {
                    Pendo.track(eventNameStr, (HashMap)eventProperties);
                }
            }
        }
        result.success(null);
    }

    public final Pendo.DalnolioOptions buildOptions(@Nullable HashMap argsMap, String platformVersion,
                                            String pluginVersion){
        Map<String, Object> additionalOptions = new HashMap<>();
        Pendo.DalnolioOptions.Builder optionsBuilder = new Pendo.DalnolioOptions.Builder()
                .setAdditionalOptions(additionalOptions);

        // Defaults to "Track". Only the exact, case-sensitive string "Observable" selects
        // FLUTTER_OBSERVABLE; "observable" or "Custom" gives TRACK.
        String integrationType = "Track";
        if (argsMap != null) {
            if (argsMap.containsKey("environmentName")) {
                String environmentName = (String) argsMap.get("environmentName");
                // A blank environment name is ignored, leaving the builder's default in place.
                if (!isBlank(environmentName)) {
                    optionsBuilder.setEnvironmentName(environmentName);
                }
            }

            if (argsMap.containsKey("IntegrationType")) {
                String intType = (String) argsMap.get("IntegrationType");
                if (!isBlank(intType)) {
                    integrationType = intType;
                }
            }
        }

        additionalOptions.put("framework", Pendo.DalnolioOptions.Framework.FLUTTER);

        if ("Observable".equals(integrationType)) {
            additionalOptions.put("frameworkType", Pendo.DalnolioOptions.FrameworkType.FLUTTER_OBSERVABLE);
        } else {
            additionalOptions.put("frameworkType", Pendo.DalnolioOptions.FrameworkType.TRACK);
        }

        // Hands the SDK the shared static bridge as it stands when setup runs.
        additionalOptions.put("flutterBridge", pluginBridge);
        additionalOptions.put("frameworkVersion", platformVersion);
        additionalOptions.put("pluginVersion", pluginVersion);

        return optionsBuilder.build();
    }

    public final void dismissVisibleGuides(MethodChannel.Result result) {
        Pendo.dismissVisibleGuides();
        result.success(null);
    }

    public final boolean isEventDispatcherValid() {
        // Checks only that the bridge exists, not whether an activity is currently attached.
        if (pluginBridge == null) {
            Log.e("Pendo", "isEventDispatcherValid -> event dispatcher is null");
            return false;
        }

        return true;
    }
}
