/*
 * Builder for zzcl: the public constructor hands zzcl's shared default instance to zzbxe, and
 * zzcl.zzb creates one with a null zzcn.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzck extends zzbxe implements zzbyu {
    private zzck() {
        super(null);
    }

    public zzck(zzcn tag) {
        super(zzcl.zza());
    }
}
