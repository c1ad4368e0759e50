/*
 * Supplies the store held by a zzui as a zzcei value, with no null check.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzuj implements zzcei {
    private final zzui zza;

    public zzuj(zzui holder) {
        this.zza = holder;
    }

    @Override
    public final Object zzb() {
        return this.zza.zza();
    }
}
