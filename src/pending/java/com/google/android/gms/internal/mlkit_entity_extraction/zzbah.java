/*
 * A zzbxe subclass whose public constructor passes zzbai's default instance up to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbah extends zzbxe implements zzbyu {
    // Always throws.
    private zzbah() {
        super(null);
        throw null;
    }

    public zzbah(zzbrc extensions) {
        super(zzbai.zza());
    }
}
