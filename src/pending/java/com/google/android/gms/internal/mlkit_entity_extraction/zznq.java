/*
 * Holds a zznz, a zzyb and a comparator, and zza forwards them with the code 1092 and the incoming
 * zzyb to zznz.zzA.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Comparator;

public final class zznq implements zzawc {
    public final zznz zza;
    public final zzyb zzb;
    public final Comparator zzc;

    public zznq(zznz extractionEngine, zzyb request2, Comparator comparator, int i) {
        this.zza = extractionEngine;
        this.zzb = request2;
        this.zzc = comparator;
    }

    @Override
    public final zzaxt zza(Object obj) {
        // The comparator is the one given at construction, reused on every call.
        return zznz.zzA(this.zza, this.zzb, this.zzc, 1092, (zzyb) obj);
    }
}
