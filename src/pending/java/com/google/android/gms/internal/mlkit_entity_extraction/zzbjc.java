/*
 * zzbjd's code 5 returns this type; its public constructor gives zzbxe zzbjd's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjc extends zzbxe implements zzbyu {
    private zzbjc() {
        super(null);
        throw null;
    }

    public zzbjc(zzbrc ignored) {
        super(zzbjd.zza());
    }
}
