/*
 * Created by zzbcg for request code 5 and seeded with zzbcg's default instance; the no-argument
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcd extends zzbxe implements zzbyu {
    private zzbcd() {
        super(null);
        throw null;
    }

    public zzbcd(zzbrc unused) {
        super(zzbcg.zza());
    }
}
