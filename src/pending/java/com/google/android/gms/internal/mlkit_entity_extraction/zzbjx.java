/*
 * Passes zzbjy's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjx extends zzbxe<zzbjy, zzbjx> implements zzbyu {
    private zzbjx() {
        super(zzbjy.zza());
    }

    public zzbjx(zzbrc unused) {
        this();
    }
}
