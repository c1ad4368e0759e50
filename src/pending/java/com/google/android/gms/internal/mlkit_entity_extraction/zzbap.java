/*
 * A zzbxe subclass whose public constructor passes zzbaq's default instance up to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbap extends zzbxe implements zzbyu {
    // Always throws.
    private zzbap() {
        super(null);
        throw null;
    }

    public zzbap(zzbrc extensions) {
        super(zzbaq.zza());
    }
}
