/*
 * Binds a zznz and a zzyb so that zza passes both, with the code 1099 and the incoming zzyb, to
 * zznz.zzt.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zznn implements zzawc {
    public final zznz zza;
    public final zzyb zzb;

    public zznn(zznz extractionEngine, zzyb request2, int i) {
        this.zza = extractionEngine;
        this.zzb = request2;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzt(this.zza, this.zzb, 1099, (zzyb) obj);
    }
}
