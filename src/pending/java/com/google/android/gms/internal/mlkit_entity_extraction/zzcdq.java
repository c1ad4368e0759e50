/*
 * Builder for zzcdr; only the zzcef constructor completes, starting from zzcdr's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdq extends zzbxe<zzcdr, zzcdq> implements zzbyu {
    private zzcdq() {
        super(null);
        throw null;
    }

    public zzcdq(zzcef marker) {
        super(zzcdr.zzc());
    }
}
