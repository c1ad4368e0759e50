/*
 * Wraps a zznz as a zzawc whose zza casts its argument to zzyb and calls zznz.zzK with code 1099.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zznf implements zzawc {
    public final zznz zza;

    public zznf(zznz extractionEngine, int i) {
        this.zza = extractionEngine;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzK(this.zza, 1099, (zzyb) obj);
    }
}
