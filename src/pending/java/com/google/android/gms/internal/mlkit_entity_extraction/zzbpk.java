/*
 * A zzbxe subclass seeded with zzbpl's default; zzbpl passes null because the zzbrc argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpk extends zzbxe implements zzbyu {
    public zzbpk(zzbrc unused) {
        super(zzbpl.zza());
    }
}
