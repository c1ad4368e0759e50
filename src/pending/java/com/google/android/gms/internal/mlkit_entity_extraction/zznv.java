/*
 * Wraps a zznz so that zza casts its argument to zzyb and calls zznz.zzJ with code 1095.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zznv implements zzawc {
    public final zznz zza;

    public zznv(zznz extractionEngine, int i) {
        this.zza = extractionEngine;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzJ(this.zza, 1095, (zzyb) obj);
    }
}
