/*
 * Builder for zzem: each method calls zzB(), forwards to the matching zzem static helper on zza,
 * and returns this for chaining.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzek extends zzbxe implements zzbyu {
    private zzek() {
        super(zzem.zzc());
    }

    public zzek(zzew marker) {
        super(zzem.zzc());
    }

    /**
     * Builds the given zzdy with zzy() and appends the result, cast to zzdz.
     */
    public final zzek zza(zzdy builder) {
        zzB();
        zzem.zzg((zzem) zza, (zzdz) builder.zzy());
        return this;
    }

    public final zzek zzb(zzdz value) {
        zzB();
        zzem.zzg((zzem) zza, value);
        return this;
    }

    public final zzek zzc() {
        zzB();
        zzem.zzh((zzem) zza);
        return this;
    }

    /**
     * The index must already exist in the list; this call replaces an element rather than
     * inserting one.
     */
    public final zzek zzd(int index, zzdz value) {
        zzB();
        zzem.zzi((zzem) zza, index, value);
        return this;
    }

    public final zzek zze(zzbzu value) {
        zzB();
        zzem.zzj((zzem) zza, value);
        return this;
    }

    public final zzek zzf(boolean value) {
        zzB();
        zzem.zzk((zzem) zza, value);
        return this;
    }
}
