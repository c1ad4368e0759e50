/*
 * Created by zzbou's dispatcher for id 5; wraps zzbou's shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbos extends zzbxe implements zzbyu {
    private zzbos() {
        super(null);
        throw null;
    }

    public zzbos(zzbrc marker) {
        super(zzbou.zza());
    }
}
