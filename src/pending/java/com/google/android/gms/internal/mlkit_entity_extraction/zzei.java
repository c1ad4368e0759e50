/*
 * Builder for zzej; both constructors start from zzej's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzei extends zzbxe implements zzbyu {
    private zzei() {
        super(zzej.zza());
    }

    public zzei(zzew marker) {
        super(zzej.zza());
    }
}
