/*
 * A zzbxe subclass whose public constructor gives zzbav's default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbas extends zzbxe implements zzbyu {
    // Always throws.
    private zzbas() {
        super(null);
        throw null;
    }

    public zzbas(zzbrc extensions) {
        super(zzbav.zza());
    }
}
