/*
 * Abstract chaining builder for zzcq: zza takes a String, zzc a boolean, and zzd yields the
 * finished zzcq.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class zzcp {
    public abstract zzcp zza(String modelId);

    public abstract zzcp zzc(boolean enabled);

    public abstract zzcq zzd();
}
