/*
 * Seeded with the instance returned by zzbda.zza(); the no-argument constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbcz extends zzbxe implements zzbyu {
    private zzbcz() {
        super(null);
        throw null;
    }

    public zzbcz(zzbrc unused) {
        super(zzbda.zza());
    }
}
