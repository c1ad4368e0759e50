/*
 * zzbjn's code 5 returns this type; its public constructor gives zzbxe zzbjn's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjm extends zzbxe implements zzbyu {
    private zzbjm() {
        super(null);
        throw null;
    }

    public zzbjm(zzbrc ignored) {
        super(zzbjn.zza());
    }
}
