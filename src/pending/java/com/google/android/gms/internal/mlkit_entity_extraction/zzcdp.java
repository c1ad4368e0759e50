/*
 * Builder for zzcds; only the zzcef constructor completes, starting from zzcds's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdp extends zzbxe<zzcds, zzcdp> implements zzbyu {
    private zzcdp() {
        super(null);
        throw null;
    }

    public zzcdp(zzcef marker) {
        super(zzcds.zze());
    }
}
