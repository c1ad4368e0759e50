/*
 * Created by zzbcq for request code 5 and seeded with zzbcq's default instance; the no-argument
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcp extends zzbxe implements zzbyu {
    private zzbcp() {
        super(null);
        throw null;
    }

    public zzbcp(zzbrc unused) {
        super(zzbcq.zza());
    }
}
