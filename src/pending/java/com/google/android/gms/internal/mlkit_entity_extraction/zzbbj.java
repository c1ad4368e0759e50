/*
 * Starts a zzbxe from zzbbk's shared default and ignores its argument; zzbbk.zzb with selector 5
 * creates these.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbj extends zzbxe implements zzbyu {
    private zzbbj() {
        super(null);
        throw null;
    }

    public zzbbj(zzbrc unused) {
        super(zzbbk.zza());
    }
}
