/*
 * Passes zzbkg's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkf extends zzbxe<zzbkg, zzbkf> implements zzbyu {
    private zzbkf() {
        super(zzbkg.zza());
    }

    public zzbkf(zzbrc unused) {
        this();
    }
}
