/*
 * Passes zzbke's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkd extends zzbxe<zzbke, zzbkd> implements zzbyu {
    private zzbkd() {
        super(zzbke.zza());
    }

    public zzbkd(zzbrc unused) {
        this();
    }
}
