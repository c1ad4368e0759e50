/*
 * Passes zzbkk's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkj extends zzbxe<zzbkk, zzbkj> implements zzbyu {
    private zzbkj() {
        super(zzbkk.zza());
    }

    public zzbkj(zzbrc unused) {
        this();
    }
}
