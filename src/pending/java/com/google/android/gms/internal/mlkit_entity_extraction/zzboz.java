/*
 * A zzbxe subclass seeded with zzbpa's default; zzbpa passes null because the zzbrc argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzboz extends zzbxe implements zzbyu {
    public zzboz(zzbrc unused) {
        super(zzbpa.zza());
    }
}
