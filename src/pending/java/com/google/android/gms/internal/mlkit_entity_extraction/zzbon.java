/*
 * Created by zzboo's dispatcher for id 5; wraps zzboo's shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbon extends zzbxe implements zzbyu {
    private zzbon() {
        super(null);
        throw null;
    }

    public zzbon(zzbrc marker) {
        super(zzboo.zza());
    }
}
