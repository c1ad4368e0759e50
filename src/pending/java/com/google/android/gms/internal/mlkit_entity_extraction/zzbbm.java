/*
 * Starts a zzbxe from zzbbp's shared default and ignores its argument; zzbbp.zzb with selector 5
 * creates these.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbm extends zzbxe implements zzbyu {
    private zzbbm() {
        super(null);
        throw null;
    }

    public zzbbm(zzbrc unused) {
        super(zzbbp.zza());
    }
}
