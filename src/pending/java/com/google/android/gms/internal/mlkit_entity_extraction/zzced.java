/*
 * Builder for zzcee; only the zzcef constructor completes, starting from zzcee's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzced extends zzbxe<zzcee, zzced> implements zzbyu {
    private zzced() {
        super(null);
        throw null;
    }

    public zzced(zzcef marker) {
        super(zzcee.zzc());
    }
}
