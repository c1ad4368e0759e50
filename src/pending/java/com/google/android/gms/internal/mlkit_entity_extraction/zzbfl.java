/*
 * Builder for zzbfm, seeded from zzbfm's default instance; the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfl extends zzbxe implements zzbyu {
    private zzbfl() {
        super(null);
        throw null;
    }

    public zzbfl(zzbrc marker) {
        super(zzbfm.zza());
    }
}
