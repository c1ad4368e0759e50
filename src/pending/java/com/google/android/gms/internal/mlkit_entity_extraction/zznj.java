/*
 * Keeps a zznz and one zzeh entry so that zza forwards both, the code 1090 and the incoming zzyb
 * to zznz.zzu.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zznj implements zzawc {
    public final zznz zza;
    public final zzeh zzb;

    public zznj(zznz extractionEngine, zzeh entry, int i) {
        this.zza = extractionEngine;
        this.zzb = entry;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zznz.zzu(this.zza, this.zzb, 1090, (zzyb) obj);
    }
}
