/*
 * Supplies zzul.zza(), the second executor given to zzul, as a zzcei value, throwing
 * NullPointerException through checkNotNull when it is null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;

public final class zzum implements zzcei {
    private final zzul zza;

    public zzum(zzul holder) {
        this.zza = holder;
    }

    @Override
    public final Object zzb() {
        Executor executor = this.zza.zza();
        dagger.internal.Preconditions.checkNotNull(executor);
        return executor;
    }
}
