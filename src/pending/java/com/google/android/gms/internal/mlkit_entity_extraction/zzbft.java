/*
 * Builder for zzbfu. Each setter first calls the inherited zzB, then forwards either an int or the
 * value that a nested builder's zzy returns to a static zzbfu setter on the wrapped message zza.
 * It returns this, so calls can be chained.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbft extends zzbxg implements zzbyu {
    private zzbft() {
        super(null);
        throw null;
    }

    public zzbft(zzbrc marker) {
        super(zzbfu.zzc());
    }

    public final zzbft zza(zzbdv builder) {
        zzB();
        zzbfu.zzf((zzbfu) zza, (zzbdw) builder.zzy());
        return this;
    }

    public final zzbft zzb(zzbgm builder) {
        zzB();
        zzbfu.zzg((zzbfu) zza, (zzbgn) builder.zzy());
        return this;
    }

    public final zzbft zzc(zzbhd builder) {
        zzB();
        zzbfu.zzh((zzbfu) zza, (zzbhg) builder.zzy());
        return this;
    }

    public final zzbft zzd(zzbqm builder) {
        zzB();
        zzbfu.zzi((zzbfu) zza, (zzbqn) builder.zzy());
        return this;
    }

    /**
     * Read-only: returns zza's zzbqn without calling zzB first.
     */
    public final zzbqn zze() {
        return ((zzbfu) zza).zze();
    }

    public final zzbft zzf(int value) {
        zzB();
        zzbfu.zzj((zzbfu) zza, value);
        return this;
    }

    public final zzbft zzg(int value) {
        zzB();
        zzbfu.zzk((zzbfu) zza, value);
        return this;
    }
}
