/*
 * Builder for zzdj: each method calls the inherited zzB, then a static zzdj method on the held
 * message zza, and returns this for chaining. zzc and zzd both reach zzdj.zzB, zzc after building
 * a zzdf from a zzde through zzy, so callers may pass either form.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdi extends zzbxe implements zzbyu {
    private zzdi() {
        super(null);
    }

    public zzdi(zzew tag) {
        super(zzdj.zzj());
    }

    /**
     * Passes the Iterable as given to zzdj.zzz.
     */
    public final zzdi zza(Iterable details) {
        zzB();
        zzdj.zzz((zzdj) zza, details);
        return this;
    }

    /**
     * Passes no value, only the held message, to zzdj.zzA.
     */
    public final zzdi zzb() {
        zzB();
        zzdj.zzA((zzdj) zza);
        return this;
    }

    /**
     * The zzde is built with zzy at the moment of this call, and the resulting zzdf is what
     * zzdj.zzB receives.
     */
    public final zzdi zzc(zzde detailsBuilder) {
        zzB();
        zzdj.zzB((zzdj) zza, (zzdf) detailsBuilder.zzy());
        return this;
    }

    public final zzdi zzd(zzdf details) {
        zzB();
        zzdj.zzB((zzdj) zza, details);
        return this;
    }

    public final zzdi zze(String value) {
        zzB();
        zzdj.zzC((zzdj) zza, value);
        return this;
    }
}
