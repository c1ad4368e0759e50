/*
 * Passes zzbka's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjz extends zzbxe<zzbka, zzbjz> implements zzbyu {
    private zzbjz() {
        super(zzbka.zza());
    }

    public zzbjz(zzbrc unused) {
        this();
    }
}
