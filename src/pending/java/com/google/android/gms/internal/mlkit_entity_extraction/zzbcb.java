/*
 * Created by zzbcc for request code 5 and seeded with zzbcc's default instance; the no-argument
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcb extends zzbxe implements zzbyu {
    private zzbcb() {
        super(null);
        throw null;
    }

    public zzbcb(zzbrc unused) {
        super(zzbcc.zza());
    }
}
