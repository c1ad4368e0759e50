/*
 * Stores a zznz, a zzyb and a comparator so that zza hands all three, the code 1093 and the zzyb
 * it receives to zznz.zzw.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Comparator;

public final class zznm implements zzawc {
    public final zznz zza;
    public final zzyb zzb;
    public final Comparator zzc;

    public zznm(zznz extractionEngine, zzyb request2, Comparator comparator, int i) {
        this.zza = extractionEngine;
        this.zzb = request2;
        this.zzc = comparator;
    }

    @Override
    public final zzaxt zza(Object obj) {
        // The same comparator instance reaches zzw on every call.
        return zznz.zzw(this.zza, this.zzb, this.zzc, 1093, (zzyb) obj);
    }
}
