/*
 * Immutable value with two zzaih values, a String and two booleans. zzf returns a zzav builder
 * preset with zzb(false) and zzc(true), where zzc is the boolean setter zzcp declares.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import javax.annotation.concurrent.Immutable;

@Immutable
public abstract class zzcq {
    public abstract zzaih zza();

    public abstract zzaih zzb();

    public abstract String zzc();

    public abstract boolean zzd();

    public abstract boolean zze();

    public static zzcp zzf() {
        zzav builder = new zzav();
        builder.zzb(false);
        builder.zzc(true);
        return builder;
    }
}
