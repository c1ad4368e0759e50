/*
 * Created by zzbow's dispatcher for id 5; wraps zzbow's shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbov extends zzbxe implements zzbyu {
    private zzbov() {
        super(null);
        throw null;
    }

    public zzbov(zzbrc marker) {
        super(zzbow.zza());
    }
}
