/*
 * Builder for zzeq; both constructors start from zzeq's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzep extends zzbxe implements zzbyu {
    private zzep() {
        super(zzeq.zza());
    }

    public zzep(zzew marker) {
        super(zzeq.zza());
    }
}
