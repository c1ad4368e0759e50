/*
 * Created by zzboq's dispatcher for id 5; wraps zzboq's shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbop extends zzbxe implements zzbyu {
    private zzbop() {
        super(null);
        throw null;
    }

    public zzbop(zzbrc marker) {
        super(zzboq.zza());
    }
}
