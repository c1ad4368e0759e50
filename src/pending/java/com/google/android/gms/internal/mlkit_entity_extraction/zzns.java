/*
 * Keeps a zznz and a list so that zza forwards them, the code 1094 and its argument cast to zzyb
 * to zznz.zzI.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzns implements zzawc {
    public final zznz zza;
    public final List zzb;

    public zzns(zznz extractionEngine, List list, int i) {
        this.zza = extractionEngine;
        this.zzb = list;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzI(this.zza, this.zzb, 1094, (zzyb) obj);
    }
}
