/*
 * Pairs a zznz with a comparator so that zza calls zznz.zzC with both, the code 1092 and the zzyb
 * it is given.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Comparator;

public final class zznr implements zzawc {
    public final zznz zza;
    public final Comparator zzb;

    public zznr(zznz extractionEngine, Comparator comparator, int i) {
        this.zza = extractionEngine;
        this.zzb = comparator;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzC(this.zza, this.zzb, 1092, (zzyb) obj);
    }
}
