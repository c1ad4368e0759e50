/*
 * Created by zzbof's dispatcher for id 5; wraps zzbof's shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzboe extends zzbxe implements zzbyu {
    private zzboe() {
        super(null);
        throw null;
    }

    public zzboe(zzbrc marker) {
        super(zzbof.zza());
    }
}
