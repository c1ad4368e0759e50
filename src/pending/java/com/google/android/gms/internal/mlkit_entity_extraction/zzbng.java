/*
 * Seeds the zzbxe base with zzbnh's shared default instance; the private no-argument constructor
 * always throws instead.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
/**
 * Builder for {@link zzbnh}.
 */
public final class zzbng extends zzbxe<zzbnh, zzbng> implements zzbyu {
    private zzbng() {
        super(null);
        throw null;
    }

    public zzbng(zzbrc unused) {
        super(zzbnh.zza());
    }
}
