/*
 * A zzbxe subclass seeded with zzbpw's default; zzbpw passes null because the zzbrc argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpv extends zzbxe implements zzbyu {
    public zzbpv(zzbrc unused) {
        super(zzbpw.zza());
    }
}
