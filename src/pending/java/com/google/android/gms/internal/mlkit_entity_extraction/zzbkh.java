/*
 * Passes zzbki's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkh extends zzbxe<zzbki, zzbkh> implements zzbyu {
    private zzbkh() {
        super(zzbki.zza());
    }

    public zzbkh(zzbrc unused) {
        this();
    }
}
