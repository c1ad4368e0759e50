/*
 * A zzbxe subclass whose public constructor gives zzban's default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbak extends zzbxe implements zzbyu {
    // Always throws.
    private zzbak() {
        super(null);
        throw null;
    }

    public zzbak(zzbrc extensions) {
        super(zzban.zza());
    }
}
