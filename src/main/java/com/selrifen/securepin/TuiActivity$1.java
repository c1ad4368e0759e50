package com.selrifen.securepin;

import securepin_.Loader;

/**
 * A Runnable whose body is native. It keeps the activity passed in for use by that body.
 */
class TuiActivity$1 implements Runnable {
    TuiActivity val$self;

    @Override
    public native void run();

    static {
        // This registers the native run() when the class initializes.
        Loader.l(-1646369293);
    }

    public TuiActivity$1(TuiActivity activity) {
        this.val$self = activity;
    }
}
