/*
 * Builder for zzcdo; only the zzcef constructor completes, starting from zzcdo's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdn extends zzbxe<zzcdo, zzcdn> implements zzbyu {
    private zzcdn() {
        super(null);
        throw null;
    }

    public zzcdn(zzcef marker) {
        super(zzcdo.zzc());
    }
}
