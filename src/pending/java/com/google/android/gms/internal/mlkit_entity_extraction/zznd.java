/*
 * Captures a zznz and one zzyb so that zza passes both, with the zzyb it receives and the code
 * 1095, to zznz.zzB.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zznd implements zzawc {
    public final zznz zza;
    public final zzyb zzb;

    public zznd(zznz extractionEngine, zzyb request2, int i) {
        this.zza = extractionEngine;
        this.zzb = request2;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzB(this.zza, this.zzb, 1095, (zzyb) obj);
    }
}
