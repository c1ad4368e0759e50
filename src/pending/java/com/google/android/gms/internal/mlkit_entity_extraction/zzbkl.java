/*
 * Passes zzbkm's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkl extends zzbxe<zzbkm, zzbkl> implements zzbyu {
    private zzbkl() {
        super(zzbkm.zza());
    }

    public zzbkl(zzbrc unused) {
        this();
    }
}
