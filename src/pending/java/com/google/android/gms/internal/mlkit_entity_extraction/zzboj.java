/*
 * Created by zzbok's dispatcher for id 5; wraps zzbok's shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzboj extends zzbxe implements zzbyu {
    private zzboj() {
        super(null);
        throw null;
    }

    public zzboj(zzbrc marker) {
        super(zzbok.zza());
    }
}
