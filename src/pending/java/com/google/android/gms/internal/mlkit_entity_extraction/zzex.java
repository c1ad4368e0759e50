/*
 * Interface of six operations that each return a zzaxt; zzez.zza returns a zzgu as an instance of
 * it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public interface zzex {
    zzaxt zza(zzan request);

    zzaxt zzb(zzci config);

    zzaxt zzc(zzcq filter);

    zzaxt zzd(zzcs groupFilter);

    zzaxt zze();

    zzaxt zzf(zzgw request);
}
