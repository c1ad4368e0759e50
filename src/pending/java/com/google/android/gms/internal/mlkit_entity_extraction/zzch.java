/*
 * Abstract builder for zzci: each setter returns a zzch so calls can chain, and zzg ends the chain
 * with the finished zzci; zzci.zzn supplies a preset instance to start from.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class zzch {
    public abstract zzch zza(zzaih timeout);

    public abstract zzch zzb(String modelName);

    public abstract zzch zzd(long size);

    public abstract zzch zze(boolean enabled);

    public abstract zzch zzf(boolean allowDownload);

    public abstract zzci zzg();

    public abstract zzch zzh(int version);
}
