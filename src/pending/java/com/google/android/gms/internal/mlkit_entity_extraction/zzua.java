/*
 * Abstract pairing of a zzeh and a zzdj; zzc builds the zzty implementation from them.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class zzua {
    public abstract zzdj zza();

    public abstract zzeh zzb();

    public static zzua zzc(zzeh entry, zzdj config) {
        return new zzty(entry, config);
    }
}
