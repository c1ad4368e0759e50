/*
 * A zzbxe subclass seeded with zzbpp's default; zzbpp passes null because the zzbrc argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpo extends zzbxe implements zzbyu {
    public zzbpo(zzbrc unused) {
        super(zzbpp.zza());
    }
}
