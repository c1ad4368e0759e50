/*
 * Wraps the zzbek default instance. The private no-argument constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbej extends zzbxe implements zzbyu {
    private zzbej() {
        super(null);
        throw null;
    }

    public zzbej(zzbrc ignored) {
        super(zzbek.zza());
    }
}
