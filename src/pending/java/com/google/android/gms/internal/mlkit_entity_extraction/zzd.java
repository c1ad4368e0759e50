/*
 * Builder for zzf: the public constructor hands zzf.zza() to zzbxe, and the private one passes
 * null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzd extends zzbxe implements zzbyu {
    private zzd() {
        super(null);
    }

    public zzd(zze tag) {
        super(zzf.zza());
    }
}
