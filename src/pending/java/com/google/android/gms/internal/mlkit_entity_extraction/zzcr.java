/*
 * Abstract chaining builder for zzcs with four boolean setters. zze builds with no checks, while
 * zzf builds through zze, checks the result's zzf flag and, when it is false, passes false and a
 * message about a missing group name prefix or source to zzaii.zzf before returning the value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public abstract class zzcr {
    public abstract zzcr zza(boolean includeSubgroups);

    public abstract zzcr zzb(boolean includeDeleted);

    public abstract zzcr zzc(boolean includeHidden);

    public abstract zzcr zzd(boolean allowAll);

    public abstract zzcs zze();

    public final zzcs zzf() {
        zzcs filter = zze();
        boolean groupFiltered = filter.zzf();
        if (!groupFiltered) {
            zzaii.zzf(false, "Request must provide a group name prefix or a source to filter by");
        }
        return filter;
    }
}
