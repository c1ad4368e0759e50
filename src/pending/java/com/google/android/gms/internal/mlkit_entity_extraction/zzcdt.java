/*
 * Builder for zzcdu; only the zzcef constructor completes, starting from zzcdu's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcdt extends zzbxe<zzcdu, zzcdt> implements zzbyu {
    private zzcdt() {
        super(null);
        throw null;
    }

    public zzcdt(zzcef marker) {
        super(zzcdu.zzc());
    }
}
