/*
 * Supplies zzul.zzb(), the first executor given to zzul, as a zzcei value, with no null check.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzun implements zzcei {
    private final zzul zza;

    public zzun(zzul holder) {
        this.zza = holder;
    }

    @Override
    public final Object zzb() {
        return this.zza.zzb();
    }
}
