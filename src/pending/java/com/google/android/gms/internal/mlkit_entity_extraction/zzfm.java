/*
 * Deferred call that, when run, forwards its stored extractor, tracker, entry, config and name to
 * zzgu.zzs. The downloadIfNeeded constructor argument is not stored, and zza always passes false
 * in its place.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzfm implements zzawb {
    public final zzgu zza;
    public final zzhn zzb;
    public final zzeh zzc;
    public final zzci zzd;
    public final String zze;

    public zzfm(zzgu extractor, zzhn tracker, zzeh entry, boolean downloadIfNeeded, zzci config, String name) {
        this.zza = extractor;
        this.zzb = tracker;
        this.zzc = entry;
        this.zzd = config;
        this.zze = name;
    }

    @Override
    public final zzaxt zza() {
        return zzgu.zzs(this.zza, this.zzb, this.zzc, false, this.zzd, this.zze);
    }
}
