/*
 * Created by zzbod's dispatcher for id 5; wraps zzbod's shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbob extends zzbxe implements zzbyu {
    private zzbob() {
        super(null);
        throw null;
    }

    public zzbob(zzbrc marker) {
        super(zzbod.zza());
    }
}
