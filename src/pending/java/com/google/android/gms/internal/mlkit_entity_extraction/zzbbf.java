/*
 * Starts a zzbxe from zzbbg's shared default and ignores its argument; zzbbg.zzb with selector 5
 * creates these.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbf extends zzbxe implements zzbyu {
    private zzbbf() {
        super(null);
        throw null;
    }

    public zzbbf(zzbrc unused) {
        super(zzbbg.zza());
    }
}
