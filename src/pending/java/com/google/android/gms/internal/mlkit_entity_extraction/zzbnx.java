/*
 * Seeds builders with zzbnz's default instance; its private no-argument constructor throws as soon
 * as it is called.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
/**
 * Builder for {@link zzbnz}.
 */
public final class zzbnx extends zzbxe<zzbnz, zzbnx> implements zzbyu {
    private zzbnx() {
        super(null);
        throw null;
    }

    public zzbnx(zzbrc unused) {
        super(zzbnz.zza());
    }
}
