/*
 * Created by zzbcy for request code 5 and seeded with zzbcy's default instance; the no-argument
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcx extends zzbxe implements zzbyu {
    private zzbcx() {
        super(null);
        throw null;
    }

    public zzbcx(zzbrc unused) {
        super(zzbcy.zza());
    }
}
