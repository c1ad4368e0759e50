/*
 * Passes zzcbn's default instance to zzbxe; zzcbn.zzb(5, ...) creates it with a null zzcby.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbk extends zzbxe implements zzbyu {
    public zzcbk(zzcby unused) {
        super(zzcbn.zzc());
    }
}
