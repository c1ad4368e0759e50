/*
 * A zzbxe subclass whose public constructor supplies zzbam's default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbal extends zzbxe implements zzbyu {
    // Always throws.
    private zzbal() {
        super(null);
        throw null;
    }

    public zzbal(zzbrc extensions) {
        super(zzbam.zza());
    }
}
