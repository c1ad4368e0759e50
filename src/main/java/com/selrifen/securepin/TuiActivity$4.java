package com.selrifen.securepin;

import android.hardware.display.DisplayManager;

import securepin_.Loader;

/**
 * Every display event is handled natively for the owning activity. Each of the three callbacks
 * must stay registered.
 */
class TuiActivity$4 implements DisplayManager.DisplayListener {
    TuiActivity this$0;

    @Override
    public native void onDisplayAdded(int displayId);

    @Override
    public native void onDisplayChanged(int displayId);

    @Override
    public native void onDisplayRemoved(int displayId);

    static {
        // The class initializer registers the three native display callbacks.
        Loader.l(-1564364341);
    }

    public TuiActivity$4(TuiActivity activity) {
        this.this$0 = activity;
    }
}
