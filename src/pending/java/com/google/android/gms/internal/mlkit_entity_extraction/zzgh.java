/*
 * Continuation that forwards its stored list, download config and zzae builder, with the incoming
 * value cast to zzamj, to zzgu.zzz. isBaseModel is not stored, and false is passed in its place.
 * Exceptions from zzz reach the caller, as the throws clause allows.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.List;

public final class zzgh implements zzawc {
    public final List zza;
    public final zzaao zzb;
    public final zzae zzc;

    public zzgh(List list, boolean isBaseModel, zzaao downloadConfig, zzae builder) {
        this.zza = list;
        this.zzb = downloadConfig;
        this.zzc = builder;
    }

    @Override
    public final zzaxt zza(Object obj) throws Exception {
        return zzgu.zzz(this.zza, false, this.zzb, this.zzc, (zzamj) obj);
    }
}
