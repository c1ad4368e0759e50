/*
 * A zzbxe subclass seeded with zzbpt's default; zzbpt passes null because the zzbrc argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpq extends zzbxe implements zzbyu {
    public zzbpq(zzbrc unused) {
        super(zzbpt.zza());
    }
}
