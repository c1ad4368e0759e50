/*
 * Continuation that passes its stored extractor, entry, config and name, plus the incoming value
 * cast to zzub, to zzgu.zzj. The downloadIfNeeded constructor argument is not kept, and false is
 * always passed.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzft implements zzawc {
    public final zzgu zza;
    public final zzeh zzb;
    public final zzci zzc;
    public final String zzd;

    public zzft(zzgu extractor, zzeh entry, boolean downloadIfNeeded, zzci config, String name) {
        this.zza = extractor;
        this.zzb = entry;
        this.zzc = config;
        this.zzd = name;
    }

    @Override
    public final zzaxt zza(Object obj) {
        return zzgu.zzj(this.zza, this.zzb, false, this.zzc, this.zzd, (zzub) obj);
    }
}
