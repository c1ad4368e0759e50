/*
 * Builder for zzbfw, seeded with zzbfw's default instance; the private constructor always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfv extends zzbxe implements zzbyu {
    private zzbfv() {
        super(null);
        throw null;
    }

    public zzbfv(zzbrc marker) {
        super(zzbfw.zza());
    }
}
