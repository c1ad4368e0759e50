/*
 * zzbiv's code 5 returns this type; its public constructor gives zzbxe zzbiv's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbiu extends zzbxe implements zzbyu {
    private zzbiu() {
        super(null);
        throw null;
    }

    public zzbiu(zzbrc ignored) {
        super(zzbiv.zza());
    }
}
