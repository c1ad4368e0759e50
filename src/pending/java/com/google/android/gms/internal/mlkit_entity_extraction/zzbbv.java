/*
 * Starts a zzbxe from zzbbw's shared default and ignores its argument; zzbbw.zzb with selector 5
 * creates these.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbv extends zzbxe implements zzbyu {
    private zzbbv() {
        super(null);
        throw null;
    }

    public zzbbv(zzbrc unused) {
        super(zzbbw.zza());
    }
}
