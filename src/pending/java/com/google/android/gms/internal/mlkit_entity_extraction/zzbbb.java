/*
 * Starts a zzbxe from zzbbc's shared default and ignores its argument; zzbbc.zzb with selector 5
 * creates these.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbb extends zzbxe implements zzbyu {
    private zzbbb() {
        super(null);
        throw null;
    }

    public zzbbb(zzbrc unused) {
        super(zzbbc.zza());
    }
}
