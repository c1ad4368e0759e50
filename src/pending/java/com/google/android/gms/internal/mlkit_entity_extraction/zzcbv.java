/*
 * Passes zzcbw's default instance to zzbxe; zzcbw.zzb(5, ...) creates it with a null argument.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbv extends zzbxe implements zzbyu {
    public zzcbv(zzcby unused) {
        super(zzcbw.zzc());
    }
}
