/*
 * A zzbxe subclass seeded with zzbpe's default; zzbpe passes null because the zzbrc argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpd extends zzbxe implements zzbyu {
    public zzbpd(zzbrc unused) {
        super(zzbpe.zza());
    }
}
