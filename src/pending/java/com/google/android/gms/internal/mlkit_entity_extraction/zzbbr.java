/*
 * Starts a zzbxe from the default instance returned by zzbbs.zza and ignores its constructor
 * argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbr extends zzbxe implements zzbyu {
    private zzbbr() {
        super(null);
        throw null;
    }

    public zzbbr(zzbrc unused) {
        super(zzbbs.zza());
    }
}
