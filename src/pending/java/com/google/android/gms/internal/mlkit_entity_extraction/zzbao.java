/*
 * A zzbxe subclass whose public constructor hands zzbar's default instance to zzbxe.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbao extends zzbxe implements zzbyu {
    // Always throws.
    private zzbao() {
        super(null);
        throw null;
    }

    public zzbao(zzbrc extensions) {
        super(zzbar.zza());
    }
}
