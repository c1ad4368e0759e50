/*
 * Immutable value read through abstract accessors: an int, a long, seven zzaih values, a String,
 * two booleans and a further int. zzn returns a zzas builder with defaults preset, and zzch.zzg on
 * it produces the finished value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import javax.annotation.concurrent.Immutable;

@Immutable
public abstract class zzci {
    /**
     * Presets applied before any caller setter: zzc and zzd get zero, zzh gets 2, zze gets false
     * and zzf gets true.
     */
    public static zzch zzn() {
        zzas builder = new zzas();
        builder.zzc(0);
        builder.zzd(0L);
        builder.zzh(2);
        builder.zze(false);
        builder.zzf(true);
        return builder;
    }

    @Deprecated
    public abstract int zza();

    public abstract long zzb();

    public abstract zzaih zzc();

    public abstract zzaih zzd();

    public abstract zzaih zze();

    public abstract zzaih zzf();

    public abstract zzaih zzg();

    public abstract zzaih zzh();

    public abstract zzaih zzi();

    public abstract String zzj();

    public abstract boolean zzk();

    public abstract boolean zzl();

    public abstract int zzm();
}
