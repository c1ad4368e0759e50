/*
 * A zzbxe subclass whose public constructor supplies zzbau's default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbat extends zzbxe implements zzbyu {
    // Always throws.
    private zzbat() {
        super(null);
        throw null;
    }

    public zzbat(zzbrc extensions) {
        super(zzbau.zza());
    }
}
