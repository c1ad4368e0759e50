/*
 * Builder for zzbfs, starting from zzbfs's default instance; the private constructor always
 * throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfn extends zzbxe implements zzbyu {
    private zzbfn() {
        super(null);
        throw null;
    }

    public zzbfn(zzbrc marker) {
        super(zzbfs.zza());
    }
}
