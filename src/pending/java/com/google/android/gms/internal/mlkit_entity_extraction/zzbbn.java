/*
 * Starts a zzbxe from zzbbo's shared default and ignores its argument; zzbbo.zzb with selector 5
 * creates these.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbn extends zzbxe implements zzbyu {
    private zzbbn() {
        super(null);
        throw null;
    }

    public zzbbn(zzbrc unused) {
        super(zzbbo.zza());
    }
}
