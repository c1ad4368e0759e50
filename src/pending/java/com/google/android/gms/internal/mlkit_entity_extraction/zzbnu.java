/*
 * Starts builders from zzbnw's default instance; the private no-argument constructor is never
 * usable because it throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
/**
 * Builder for {@link zzbnw}.
 */
public final class zzbnu extends zzbxe<zzbnw, zzbnu> implements zzbyu {
    private zzbnu() {
        super(null);
        throw null;
    }

    public zzbnu(zzbrc unused) {
        super(zzbnw.zza());
    }
}
