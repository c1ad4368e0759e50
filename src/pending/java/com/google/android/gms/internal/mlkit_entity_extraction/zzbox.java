/*
 * Its public constructor passes zzboy's shared default instance to the zzbxe superclass.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbox extends zzbxe implements zzbyu {
    private zzbox() {
        super(null);
        throw null;
    }

    public zzbox(zzbrc marker) {
        super(zzboy.zza());
    }
}
