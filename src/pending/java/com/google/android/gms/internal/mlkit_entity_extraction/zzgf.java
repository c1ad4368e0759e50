/*
 * Detail mapper that ignores the Boolean result and always returns the zzaul given at
 * construction; zzfr sets that value on its event details.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzgf implements zzgt {
    public final zzaul zza;

    public zzgf(zzaul details) {
        this.zza = details;
    }

    @Override
    public final zzaul zza(Object obj) {
        obj = (Boolean) obj;
        return this.zza;
    }
}
