/*
 * Starts every builder from zzbnj's default instance; calling the private no-argument constructor
 * always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
/**
 * Builder for {@link zzbnj}.
 */
public final class zzbni extends zzbxe<zzbnj, zzbni> implements zzbyu {
    private zzbni() {
        super(null);
        throw null;
    }

    public zzbni(zzbrc unused) {
        super(zzbnj.zza());
    }
}
