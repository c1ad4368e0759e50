/*
 * Passes zzbju's shared default instance to zzbxe; the zzbrc constructor argument is ignored.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjs extends zzbxe<zzbju, zzbjs> implements zzbyu {
    private zzbjs() {
        super(zzbju.zza());
    }

    public zzbjs(zzbrc unused) {
        this();
    }
}
