/*
 * Extends zzbxe; its public constructor passes along the object returned by zzbjp.zza().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjo extends zzbxe implements zzbyu {
    private zzbjo() {
        super(null);
        throw null;
    }

    public zzbjo(zzbrc ignored) {
        super(zzbjp.zza());
    }
}
