/*
 * Companion constructed on zzbkt's default instance; the private constructor always throws after
 * super.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkr extends zzbxe implements zzbyu {
    private zzbkr() {
        super(zzbkt.zza());
        throw null;
    }

    public zzbkr(zzbrc marker) {
        super(zzbkt.zza());
    }
}
