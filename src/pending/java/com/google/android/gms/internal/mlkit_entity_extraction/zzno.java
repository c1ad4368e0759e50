/*
 * Wraps a zznz so that zza casts its argument to zzyb and calls zznz.zzF with code 1098.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzno implements zzawc {
    public final zznz zza;

    public zzno(zznz extractionEngine, int i) {
        this.zza = extractionEngine;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzF(this.zza, 1098, (zzyb) obj);
    }
}
