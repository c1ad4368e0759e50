/*
 * Wraps the zzbdy default instance. Only the constructor that takes an ignored argument can be
 * used.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdx extends zzbxe implements zzbyu {
    private zzbdx() {
        super(null);
        // The private constructor always ends in a NullPointerException.
        throw null;
    }

    public zzbdx(zzbrc ignored) {
        super(zzbdy.zza());
    }
}
