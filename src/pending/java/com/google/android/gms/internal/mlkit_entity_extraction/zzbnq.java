/*
 * Starts builders from zzbnr's default instance; its private no-argument constructor throws every
 * time it runs.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
/** Builder for {@link zzbnr}. */

public final class zzbnq extends zzbxe<zzbnr,zzbnq> implements zzbyu {
    private zzbnq() {
        super(null);
        throw null;
    }

    public zzbnq(zzbrc unused) {
        super(zzbnr.zza());
    }
}
