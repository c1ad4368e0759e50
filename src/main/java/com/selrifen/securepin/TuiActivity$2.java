package com.selrifen.securepin;

import securepin_.Loader;

/**
 * A Runnable that holds the activity and runs native code. Its registration happens when the class
 * initializes.
 */
class TuiActivity$2 implements Runnable {
    TuiActivity val$activity;

    @Override
    public native void run();

    static {
        // run() is unusable until this registration succeeds.
        Loader.l(-394072177);
    }

    public TuiActivity$2(TuiActivity activity) {
        this.val$activity = activity;
    }
}
