/*
 * Builder for zzbff, seeded with its default instance; the marker argument is ignored and the
 * private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfc extends zzbxe implements zzbyu {
    private zzbfc() {
        super(null);
        throw null;
    }

    public zzbfc(zzbrc marker) {
        super(zzbff.zza());
    }
}
