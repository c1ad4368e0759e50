/*
 * Companion constructed on zzble's default instance; the private constructor always throws after
 * super.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbld extends zzbxe implements zzbyu {
    private zzbld() {
        super(zzble.zza());
        throw null;
    }

    public zzbld(zzbrc marker) {
        super(zzble.zza());
    }
}
