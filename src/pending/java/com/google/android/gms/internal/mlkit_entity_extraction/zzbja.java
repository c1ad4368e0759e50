/*
 * zzbjb's code 5 returns this type; its public constructor gives zzbxe zzbjb's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbja extends zzbxe implements zzbyu {
    private zzbja() {
        super(null);
        throw null;
    }

    public zzbja(zzbrc ignored) {
        super(zzbjb.zza());
    }
}
