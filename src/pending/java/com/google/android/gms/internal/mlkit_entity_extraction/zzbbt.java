/*
 * Starts a zzbxe from zzbbu's shared default and ignores its argument; zzbbu.zzb with selector 5
 * creates these.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbt extends zzbxe implements zzbyu {
    private zzbbt() {
        super(null);
        throw null;
    }

    public zzbbt(zzbrc unused) {
        super(zzbbu.zza());
    }
}
