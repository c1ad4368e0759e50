/*
 * Created by zzbcj for request code 5 and seeded with zzbcj's default instance; the no-argument
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbci extends zzbxe implements zzbyu {
    private zzbci() {
        super(null);
        throw null;
    }

    public zzbci(zzbrc unused) {
        super(zzbcj.zza());
    }
}
