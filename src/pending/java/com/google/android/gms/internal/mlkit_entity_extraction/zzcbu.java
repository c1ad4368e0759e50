/*
 * Extends zzbxg rather than zzbxe and starts from zzcbx's default instance; zzcbx.zzb(5, ...)
 * creates it with null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcbu extends zzbxg implements zzbyu {
    public zzcbu(zzcby unused) {
        super(zzcbx.zzc());
    }
}
