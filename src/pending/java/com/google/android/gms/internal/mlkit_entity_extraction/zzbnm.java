/*
 * Gives the zzbxe base zzbnn's default instance to start from; its private no-argument constructor
 * always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")

/**
 * Builder for {@link zzbnn}.
 */
public final class zzbnm extends zzbxe<zzbnn, zzbnm> implements zzbyu {
    private zzbnm() {
        super(null);
        throw null;
    }

    public zzbnm(zzbrc unused) {
        super(zzbnn.zza());
    }
}
