/*
 * Starts a zzbxe from the default instance returned by zzbca.zza and ignores its constructor
 * argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbz extends zzbxe implements zzbyu {
    private zzbbz() {
        super(null);
        throw null;
    }

    public zzbbz(zzbrc unused) {
        super(zzbca.zza());
    }
}
