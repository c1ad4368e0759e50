/*
 * Builder for zzcdw; only the zzcef constructor completes, starting from zzcdw's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdv extends zzbxe<zzcdw, zzcdv> implements zzbyu {
    private zzcdv() {
        super(null);
        throw null;
    }

    public zzcdv(zzcef marker) {
        super(zzcdw.zzc());
    }
}
