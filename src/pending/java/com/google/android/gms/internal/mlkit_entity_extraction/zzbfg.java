/*
 * Builder for zzbfh that starts from zzbfh's default instance; the private no-argument constructor
 * always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbfg extends zzbxe implements zzbyu {
    private zzbfg() {
        super(null);
        throw null;
    }

    public zzbfg(zzbrc marker) {
        super(zzbfh.zza());
    }
}
