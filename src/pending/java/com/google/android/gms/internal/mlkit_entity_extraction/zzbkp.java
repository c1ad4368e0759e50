/*
 * Companion constructed on zzbkq's default instance; the private constructor always throws after
 * super.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkp extends zzbxe implements zzbyu {
    private zzbkp() {
        super(zzbkq.zza());
        throw null;
    }

    public zzbkp(zzbrc marker) {
        super(zzbkq.zza());
    }
}
