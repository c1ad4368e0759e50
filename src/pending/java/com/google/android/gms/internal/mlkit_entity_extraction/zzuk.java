/*
 * Supplies zzui.zzb(), the value produced by zzajg.zza, as a zzcei value after passing it to
 * zzceh.zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzuk implements zzcei {
    private final zzui zza;

    public zzuk(zzui holder) {
        this.zza = holder;
    }

    @Override
    public final Object zzb() {
        zzajc executor = this.zza.zzb();
        zzceh.zza(executor);
        return executor;
    }
}
