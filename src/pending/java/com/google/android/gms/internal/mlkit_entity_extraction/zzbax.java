/*
 * A zzbxe subclass whose public constructor passes zzbay's default instance up to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbax extends zzbxe implements zzbyu {
    // Always throws.
    private zzbax() {
        super(null);
        throw null;
    }

    public zzbax(zzbrc extensions) {
        super(zzbay.zza());
    }
}
