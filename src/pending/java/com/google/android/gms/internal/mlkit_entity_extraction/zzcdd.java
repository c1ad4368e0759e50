package com.google.android.gms.internal.mlkit_entity_extraction;

/**
 * Holds zza, built by zzbxk.zzQ around zzcdb's default instance and zzcdb.class.
 */
public final class zzcdd {
   public static final zzbxj zza = zzbxk.zzQ(zzbfu.zzd(), zzcdb.zzf(), zzcdb.zzf(), null, 38, zzcah.MESSAGE, zzcdb.class);
}
