/*
 * Backs every builder with zzbnl's default instance; the private no-argument constructor throws
 * whenever invoked.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@SuppressWarnings("deprecation")
/**
 * Builder for {@link zzbnl}.
 */
public final class zzbnk extends zzbxe<zzbnl, zzbnk> implements zzbyu {
    private zzbnk() {
        super(null);
        throw null;
    }

    public zzbnk(zzbrc unused) {
        super(zzbnl.zza());
    }
}
