/*
 * Passes zzbjw's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjv extends zzbxe<zzbjw, zzbjv> implements zzbyu {
    private zzbjv() {
        super(zzbjw.zza());
    }

    public zzbjv(zzbrc unused) {
        this();
    }
}
