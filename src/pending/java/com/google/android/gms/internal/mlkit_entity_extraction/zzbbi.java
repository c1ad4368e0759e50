/*
 * Starts a zzbxe from zzbbl's shared default and ignores its argument; zzbbl.zzb with selector 5
 * creates these.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbi extends zzbxe implements zzbyu {
    private zzbbi() {
        super(null);
        throw null;
    }

    public zzbbi(zzbrc unused) {
        super(zzbbl.zza());
    }
}
