/*
 * Abstract type exposing one zzaac value and two zzaih values through accessors, with no state of
 * its own.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class zzcj {
    public abstract zzaac zza();

    public abstract zzaih zzb();

    public abstract zzaih zzc();
}
