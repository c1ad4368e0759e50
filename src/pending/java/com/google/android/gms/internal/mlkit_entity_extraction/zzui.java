/*
 * Holds a store, plus the result of zzajg.zza(executor) in place of the executor argument; zzuj
 * and zzuk supply these values.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzui {
    private final zzaih zza;
    private final zzajc zzb;

    public zzui(zzaih store, zzajc executor) {
        this.zza = store;
        this.zzb = zzajg.zza(executor);
    }

    public final zzaih zza() {
        return this.zza;
    }

    public final zzajc zzb() {
        return this.zzb;
    }
}
