/*
 * zzbjh's code 5 returns this type; its public constructor gives zzbxe zzbjh's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjg extends zzbxe implements zzbyu {
    private zzbjg() {
        super(null);
        throw null;
    }

    public zzbjg(zzbrc ignored) {
        super(zzbjh.zza());
    }
}
