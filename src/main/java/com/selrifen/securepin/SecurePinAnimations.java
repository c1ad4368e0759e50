package com.selrifen.securepin;

import securepin_.Loader;

public class SecurePinAnimations {
    /**
     * All four animation ids go to native code as they are. No checks happen on the Java side.
     */
    public static native void setAnimations(int firstAnimation, int secondAnimation, int thirdAnimation, int fourthAnimation);

    static {
        Loader.l(-383650473);
    }
}
