/*
 * Chained setters, each returning this builder, collect the five inputs zzuf needs, and a later
 * call replaces an earlier value. zzf() reads the fields only when it is called: it passes each
 * field with its class to zzceh.zzb, then builds a zzuf from all five, so the setters can run in
 * any order before it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzue {
    private zzuc zza;
    private zzui zzb;
    private zzul zzc;
    private zzup zzd;
    private zzvj zze;

    private zzue() {
        throw null;
    }

    /**
     * The zzug argument is not read; zzuh passes null here.
     */
    public zzue(zzug componentFactory) {
    }

    public final zzue zza(zzuc contextHolder) {
        this.zza = contextHolder;
        return this;
    }

    public final zzue zzb(zzui storeHolder) {
        this.zzb = storeHolder;
        return this;
    }

    public final zzue zzc(zzul executorHolder) {
        this.zzc = executorHolder;
        return this;
    }

    public final zzue zzd(zzup storeFactory) {
        this.zzd = storeFactory;
        return this;
    }

    public final zzue zze(zzvj downloadRequestFactory) {
        this.zze = downloadRequestFactory;
        return this;
    }

    public final zzvt zzf() {
        zzceh.zzb(zza, zzuc.class);
        zzceh.zzb(zzb, zzui.class);
        zzceh.zzb(zzc, zzul.class);
        zzceh.zzb(zzd, zzup.class);
        zzceh.zzb(zze, zzvj.class);
        return new zzuf(zza, zzb, zzc, zzd, zze);
    }
}
