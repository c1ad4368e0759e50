/*
 * Uses zzbnt's default instance as the base state for every builder; the private constructor
 * always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
/**
 * Builder for {@link zzbnt}.
 */
public final class zzbns extends zzbxe<zzbnt, zzbns> implements zzbyu {
    private zzbns() {
        super(null);
        throw null;
    }

    public zzbns(zzbrc unused) {
        super(zzbnt.zza());
    }
}
