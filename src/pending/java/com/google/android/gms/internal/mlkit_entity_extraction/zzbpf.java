/*
 * A zzbxe subclass seeded with zzbpg's default; zzbpg passes null because the zzbrc argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpf extends zzbxe implements zzbyu {
    public zzbpf(zzbrc unused) {
        super(zzbpg.zza());
    }
}
