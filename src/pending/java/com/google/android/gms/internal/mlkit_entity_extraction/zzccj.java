/*
 * Builder class on zzbxg, like zzcbu, that starts from zzccl's default instance; zzccl.zzb(5, ...)
 * creates it with null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzccj extends zzbxg implements zzbyu {
    public zzccj(zzcco unused) {
        super(zzccl.zzc());
    }
}
