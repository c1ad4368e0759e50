package com.selrifen.securepin;

import android.content.Context;
import android.content.res.AssetManager;

import java.lang.ref.WeakReference;

import securepin_.Loader;

/**
 * Asset access for secure PIN rendering is implemented natively. The AssetManager is held only
 * weakly.
 */
public class SecurePinAssets {
    public static String LOG_TAG;
    private static WeakReference<AssetManager> assets;

    private static native byte[] getAssetFile(String assetName);

    private static native int getAssetFileSize(String assetName);

    private static native int getPreferredAssetSize(String assetName, int width, int height);

    private static native void $securepin_$COI();

    public static native void enable(Context context);

    private static native void enableNative();

    static {
        // The order matters: the library must be loaded before Loader.l and the native initializer
        // below can run.
        System.loadLibrary("securepin_");
        Loader.l(5575359);
        // This native static initializer runs last, after the natives are registered.
        $securepin_$COI();
    }
}
