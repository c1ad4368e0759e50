/*
 * Deferred call that holds two zzaxt tasks with an entry, a config and a name, and hands them to
 * zzgu.zzr when zza runs. The downloadIfNeeded argument is dropped and false is passed instead, so
 * the value given to the constructor never reaches zzr.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzfn implements zzawb {
    public final zzgu zza;
    public final zzaxt zzb;
    public final zzaxt zzc;
    public final zzeh zzd;
    public final zzci zze;
    public final String zzf;

    public zzfn(zzgu extractor, zzaxt task, zzaxt task2, zzeh entry, boolean downloadIfNeeded, zzci config, String name) {
        this.zza = extractor;
        this.zzb = task;
        this.zzc = task2;
        this.zzd = entry;
        this.zze = config;
        this.zzf = name;
    }

    @Override
    public final zzaxt zza() {
        return zzgu.zzr(this.zza, this.zzb, this.zzc, this.zzd, false, this.zze, this.zzf);
    }
}
