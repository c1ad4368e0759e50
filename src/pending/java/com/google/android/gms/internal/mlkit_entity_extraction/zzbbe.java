/*
 * Starts a zzbxe from zzbbh's shared default and ignores its argument; zzbbh.zzb with selector 5
 * creates these.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbe extends zzbxe implements zzbyu {
    private zzbbe() {
        super(null);
        throw null;
    }

    public zzbbe(zzbrc unused) {
        super(zzbbh.zza());
    }
}
