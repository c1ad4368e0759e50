/*
 * Seeds each builder with zzbnp's shared default instance; the private no-argument constructor
 * always throws instead.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
/**
 * Builder for {@link zzbnp}.
 */
public final class zzbno extends zzbxe<zzbnp, zzbno> implements zzbyu {
    private zzbno() {
        super(null);
        throw null;
    }

    public zzbno(zzbrc unused) {
        super(zzbnp.zza());
    }
}
