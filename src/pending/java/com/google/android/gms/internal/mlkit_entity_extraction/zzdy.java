/*
 * Wraps a zzdz and offers chained setters. Each setter calls zzB first, then applies its change to
 * this.zza through the matching static zzdz mutator and returns this. zzdz.zzf hands out instances
 * of this class.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdy extends zzbxe implements zzbyu {
    private zzdy() {
        super(null);
        throw null;
    }

    public zzdy(zzew unused) {
        super(zzdz.zzg());
    }

    public final zzdy zza(long value) {
        zzB();
        zzdz.zzi((zzdz) this.zza, value);
        return this;
    }

    public final zzdy zzb(long value) {
        zzB();
        zzdz.zzj((zzdz) this.zza, value);
        return this;
    }

    public final zzdy zzc(int i) {
        zzB();
        zzdz.zzk((zzdz) this.zza, i);
        return this;
    }

    /**
     * Builds the zzeg with zzy and stores the resulting zzeh through the same path as zze.
     */
    public final zzdy zzd(zzeg builder) {
        zzB();
        zzdz.zzl((zzdz) this.zza, (zzeh) builder.zzy());
        return this;
    }

    public final zzdy zze(zzeh entry) {
        zzB();
        zzdz.zzl((zzdz) this.zza, entry);
        return this;
    }

    public final zzdy zzf(String str) {
        zzB();
        zzdz.zzm((zzdz) this.zza, str);
        return this;
    }

    public final zzdy zzg(long value) {
        zzB();
        zzdz.zzn((zzdz) this.zza, value);
        return this;
    }
}
