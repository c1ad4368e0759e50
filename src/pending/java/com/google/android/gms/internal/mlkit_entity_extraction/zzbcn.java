/*
 * Created by zzbco for request code 5 and seeded with zzbco's default instance; the no-argument
 * constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcn extends zzbxe implements zzbyu {
    private zzbcn() {
        super(null);
        throw null;
    }

    public zzbcn(zzbrc unused) {
        super(zzbco.zza());
    }
}
