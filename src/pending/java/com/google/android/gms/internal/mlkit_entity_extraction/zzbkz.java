/*
 * Companion constructed on zzbla's default instance; the private constructor always throws after
 * super.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkz extends zzbxe implements zzbyu {
    private zzbkz() {
        super(zzbla.zza());
        throw null;
    }

    public zzbkz(zzbrc marker) {
        super(zzbla.zza());
    }
}
