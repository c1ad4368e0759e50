/*
 * zzbjj's code 5 returns this type; its public constructor gives zzbxe zzbjj's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbji extends zzbxe implements zzbyu {
    private zzbji() {
        super(null);
        throw null;
    }

    public zzbji(zzbrc ignored) {
        super(zzbjj.zza());
    }
}
