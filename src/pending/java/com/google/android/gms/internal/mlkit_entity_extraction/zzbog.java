/*
 * Created by zzboi's dispatcher for id 5; wraps zzboi's shared default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbog extends zzbxe implements zzbyu {
    private zzbog() {
        super(null);
        throw null;
    }

    public zzbog(zzbrc marker) {
        super(zzboi.zza());
    }
}
