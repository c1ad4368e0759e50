/*
 * Created by zzbcs for request code 5 and seeded with zzbcs's default instance; the no-argument
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcr extends zzbxe implements zzbyu {
    private zzbcr() {
        super(null);
        throw null;
    }

    public zzbcr(zzbrc unused) {
        super(zzbcs.zza());
    }
}
