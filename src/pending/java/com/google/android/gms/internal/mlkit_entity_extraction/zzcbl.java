/*
 * Built by zzcbm.zzb(5, ...) with null; it passes zzcbm's shared default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbl extends zzbxe implements zzbyu {
    public zzcbl(zzcby unused) {
        super(zzcbm.zzc());
    }
}
