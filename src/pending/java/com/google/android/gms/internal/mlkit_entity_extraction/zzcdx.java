/*
 * Builder for zzcdy; only the zzcef constructor completes, starting from zzcdy's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdx extends zzbxe<zzcdy, zzcdx> implements zzbyu {
    private zzcdx() {
        super(null);
        throw null;
    }

    public zzcdx(zzcef marker) {
        super(zzcdy.zzc());
    }
}
