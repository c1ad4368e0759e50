/*
 * Abstract pairing of two zzdj values, start and end, either of which may be null; zzc builds the
 * zztz implementation.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import javax.annotation.Nullable;

public abstract class zzub {
    @Nullable
    public abstract zzdj zza();
    @Nullable
    public abstract zzdj zzb();

    public static zzub zzc(@Nullable zzdj start, @Nullable zzdj end) {
        return new zztz(start, end);
    }
}
