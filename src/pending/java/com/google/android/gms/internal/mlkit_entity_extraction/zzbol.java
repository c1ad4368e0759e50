/*
 * Created by zzbom's dispatcher for id 5; wraps zzbom's shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbol extends zzbxe implements zzbyu {
    private zzbol() {
        super(null);
        throw null;
    }

    public zzbol(zzbrc marker) {
        super(zzbom.zza());
    }
}
