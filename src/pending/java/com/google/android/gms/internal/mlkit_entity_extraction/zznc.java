/*
 * Binds a zznz and a list so that zza casts its argument to zzyb and forwards all three to
 * zznz.zzv with the fixed code 1097.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zznc implements zzawc {
    public final zznz zza;
    public final List zzb;

    public zznc(zznz extractionEngine, List list, int i) {
        this.zza = extractionEngine;
        this.zzb = list;
    }

    @Override
    public final zzaxt zza(Object obj) {
        // An argument that is not a zzyb throws ClassCastException here, before zzv runs.
        return zznz.zzv(this.zza, this.zzb, 1097, (zzyb) obj);
    }
}
