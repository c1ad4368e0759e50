/*
 * Wraps the zzbea default instance. The private no-argument constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbdz extends zzbxe implements zzbyu {
    private zzbdz() {
        super(null);
        throw null;
    }

    public zzbdz(zzbrc ignored) {
        super(zzbea.zza());
    }
}
