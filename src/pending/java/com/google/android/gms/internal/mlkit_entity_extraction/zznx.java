/*
 * Captures a zznz and a zzyb so that zza passes them, the code 1090 and the zzyb it receives to
 * zznz.zzz.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zznx implements zzawc {
    public final zznz zza;
    public final zzyb zzb;

    public zznx(zznz extractionEngine, zzyb request2, int i) {
        this.zza = extractionEngine;
        this.zzb = request2;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzz(this.zza, this.zzb, 1090, (zzyb) obj);
    }
}
