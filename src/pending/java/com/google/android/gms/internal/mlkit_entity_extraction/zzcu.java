/*
 * Builder for zzcv: the public constructor hands zzcv's shared default instance to zzbxe, and
 * zzcv.zzb creates one with a null zzew.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzcu extends zzbxe implements zzbyu {
    private zzcu() {
        super(null);
    }

    public zzcu(zzew tag) {
        super(zzcv.zza());
    }
}
