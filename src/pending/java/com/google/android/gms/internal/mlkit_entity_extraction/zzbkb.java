/*
 * Passes zzbkc's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkb extends zzbxe<zzbkc, zzbkb> implements zzbyu {
    private zzbkb() {
        super(zzbkc.zza());
    }

    public zzbkb(zzbrc unused) {
        this();
    }
}
