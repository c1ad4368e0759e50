/*
 * Created by zzbcw for request code 5 and seeded with zzbcw's default instance; the no-argument
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcv extends zzbxe implements zzbyu {
    private zzbcv() {
        super(null);
        throw null;
    }

    public zzbcv(zzbrc unused) {
        super(zzbcw.zza());
    }
}
