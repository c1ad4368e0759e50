/*
 * A zzbxe subclass seeded with zzbpc's default; zzbpc passes null because the zzbrc argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpb extends zzbxe implements zzbyu {
    public zzbpb(zzbrc unused) {
        super(zzbpc.zza());
    }
}
