/*
 * Holds a zznz and a zzyb, and zza hands them, the code 1097 and the incoming zzyb to zznz.zzH.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzng implements zzawc {
    public final zznz zza;
    public final zzyb zzb;

    public zzng(zznz extractionEngine, zzyb request2, int i) {
        this.zza = extractionEngine;
        this.zzb = request2;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzH(this.zza, this.zzb, 1097, (zzyb) obj);
    }
}
