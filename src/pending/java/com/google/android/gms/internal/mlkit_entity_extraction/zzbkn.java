/*
 * Companion object constructed on zzbko's default instance; only the public marker constructor
 * returns normally.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkn extends zzbxe implements zzbyu {
    private zzbkn() {
        super(zzbko.zza());
        throw null;
    }

    public zzbkn(zzbrc marker) {
        super(zzbko.zza());
    }
}
