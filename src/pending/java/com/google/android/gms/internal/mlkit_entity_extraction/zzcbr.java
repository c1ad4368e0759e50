/*
 * zzcbt.zzb(5, ...) builds it with null, and the base zzbxe receives zzcbt's default instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbr extends zzbxe implements zzbyu {
    public zzcbr(zzcby unused) {
        super(zzcbt.zzc());
    }
}
