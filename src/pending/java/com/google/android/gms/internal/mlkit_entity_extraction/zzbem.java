/*
 * Wraps the zzben default instance. The private no-argument constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbem extends zzbxe implements zzbyu {
    private zzbem() {
        super(null);
        throw null;
    }

    public zzbem(zzbrc ignored) {
        super(zzben.zza());
    }
}
