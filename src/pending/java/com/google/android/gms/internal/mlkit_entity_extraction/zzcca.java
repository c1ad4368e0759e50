/*
 * Hands zzccc's default instance to zzbxe; zzccc.zzb(5, ...) creates one and passes null for the
 * zzcco it ignores.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcca extends zzbxe implements zzbyu {
    public zzcca(zzcco unused) {
        super(zzccc.zzc());
    }
}
