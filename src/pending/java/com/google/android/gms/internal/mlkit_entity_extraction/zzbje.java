/*
 * zzbjf's code 5 returns this type; its public constructor gives zzbxe zzbjf's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbje extends zzbxe implements zzbyu {
    private zzbje() {
        super(null);
        throw null;
    }

    public zzbje(zzbrc ignored) {
        super(zzbjf.zza());
    }
}
