/*
 * Binds a zznz and a zzdj so that zza hands both, the code 1096 and the incoming zzyb to zznz.zzG.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zznw implements zzawc {
    public final zznz zza;
    public final zzdj zzb;

    public zznw(zznz extractionEngine, zzdj config2, int i) {
        this.zza = extractionEngine;
        this.zzb = config2;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzG(this.zza, this.zzb, 1096, (zzyb) obj);
    }
}
