/*
 * zzbjl's code 5 returns this type; its public constructor gives zzbxe zzbjl's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjk extends zzbxe implements zzbyu {
    private zzbjk() {
        super(null);
        throw null;
    }

    public zzbjk(zzbrc ignored) {
        super(zzbjl.zza());
    }
}
