/*
 * Created by zzbcm for request code 5 and seeded with zzbcm's default instance; the no-argument
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbck extends zzbxe implements zzbyu {
    private zzbck() {
        super(null);
        throw null;
    }

    public zzbck(zzbrc unused) {
        super(zzbcm.zza());
    }
}
