/*
 * Created by zzbcu for request code 5 and seeded with zzbcu's default instance; the no-argument
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbct extends zzbxe implements zzbyu {
    private zzbct() {
        super(null);
        throw null;
    }

    public zzbct(zzbrc unused) {
        super(zzbcu.zza());
    }
}
