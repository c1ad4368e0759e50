/*
 * A zzbxe subclass seeded with zzbpx's default instance; the zzbrc argument is not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpu extends zzbxe implements zzbyu {
    public zzbpu(zzbrc unused) {
        super(zzbpx.zza());
    }
}
