/*
 * Passes zzbjr's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjq extends zzbxe<zzbjr, zzbjq> implements zzbyu {
    private zzbjq() {
        super(zzbjr.zza());
    }

    public zzbjq(zzbrc unused) {
        this();
    }
}
