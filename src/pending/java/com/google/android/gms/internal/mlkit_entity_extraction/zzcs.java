/*
 * Immutable filter value of four zzaih values and four booleans. zzi returns a zzay builder whose
 * zza, zzb and zzc are preset to false and zzd to true; zzcr.zzf then checks zzf on whatever value
 * that builder produces.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import javax.annotation.concurrent.Immutable;

@Immutable
public abstract class zzcs {
    public abstract zzaih zza();

    public abstract zzaih zzb();

    public abstract zzaih zzc();

    public abstract zzaih zzd();

    public abstract boolean zze();

    public abstract boolean zzf();

    public abstract boolean zzg();

    public abstract boolean zzh();

    public static zzcr zzi() {
        zzay builder = new zzay();
        builder.zzb(false);
        builder.zza(false);
        builder.zzc(false);
        builder.zzd(true);
        return builder;
    }
}
