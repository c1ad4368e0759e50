/*
 * Passes zzcbq's default instance to zzbxe; zzcbq.zzb(5, ...) builds it and passes null for the
 * zzcby it ignores.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbo extends zzbxe implements zzbyu {
    public zzcbo(zzcby unused) {
        super(zzcbq.zzc());
    }
}
