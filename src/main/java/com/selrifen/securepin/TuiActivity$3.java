package com.selrifen.securepin;

import android.view.View;

import securepin_.Loader;

/**
 * Receives system UI visibility changes for the activity and handles them in native code.
 */
class TuiActivity$3 implements View.OnSystemUiVisibilityChangeListener {
    TuiActivity this$0;

    @Override
    public native void onSystemUiVisibilityChange(int visibility);

    static {
        // This registers the native callback when the class initializes.
        Loader.l(-1171331631);
    }

    public TuiActivity$3(TuiActivity activity) {
        this.this$0 = activity;
    }
}
