/*
 * Starts a zzbxe from zzbby's shared default and ignores its argument; zzbby.zzb with selector 5
 * creates these.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbx extends zzbxe implements zzbyu {
    private zzbbx() {
        super(null);
        throw null;
    }

    public zzbbx(zzbrc unused) {
        super(zzbby.zza());
    }
}
