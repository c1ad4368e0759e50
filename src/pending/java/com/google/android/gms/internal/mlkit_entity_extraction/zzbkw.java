/*
 * Companion constructed on zzbky's default instance; the private constructor always throws after
 * super.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkw extends zzbxe implements zzbyu {
    private zzbkw() {
        super(zzbky.zza());
        throw null;
    }

    public zzbkw(zzbrc marker) {
        super(zzbky.zza());
    }
}
