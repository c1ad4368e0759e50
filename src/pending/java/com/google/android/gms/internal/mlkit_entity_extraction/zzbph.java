/*
 * A zzbxe subclass seeded with zzbpj's default; zzbpj passes null because the zzbrc argument is
 * not read.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbph extends zzbxe implements zzbyu {
    public zzbph(zzbrc unused) {
        super(zzbpj.zza());
    }
}
