/*
 * Builder for zzbfa; only the public constructor works, starting from zzbfa's default instance,
 * while the private one always throws.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbex extends zzbxe implements zzbyu {
    private zzbex() {
        super(null);
        throw null;
    }

    public zzbex(zzbrc marker) {
        super(zzbfa.zza());
    }
}
