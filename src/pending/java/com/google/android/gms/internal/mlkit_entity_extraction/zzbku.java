/*
 * Companion constructed on zzbkv's default instance; the private constructor always throws after
 * super.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbku extends zzbxe implements zzbyu {
    private zzbku() {
        super(zzbkv.zza());
        throw null;
    }

    public zzbku(zzbrc marker) {
        super(zzbkv.zza());
    }
}
