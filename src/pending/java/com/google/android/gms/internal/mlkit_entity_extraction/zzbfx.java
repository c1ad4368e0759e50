/*
 * Builder for zzbfz, starting from zzbfz's default instance; the private constructor always
 * throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfx extends zzbxe implements zzbyu {
    private zzbfx() {
        super(null);
        throw null;
    }

    public zzbfx(zzbrc marker) {
        super(zzbfz.zza());
    }
}
