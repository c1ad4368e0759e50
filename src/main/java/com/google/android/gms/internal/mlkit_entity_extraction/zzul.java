/*
 * Holds two executors, and the getters swap them against argument order: zza() returns the second
 * constructor argument and zzb() the first.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.Executor;

public final class zzul {
    private final Executor zza;
    private final Executor zzb;

    /**
     * Neither executor is null-checked here; only zzum checks the one it supplies.
     */
    public zzul(Executor backgroundExecutor, Executor mainExecutor) {
        this.zza = backgroundExecutor;
        this.zzb = mainExecutor;
    }

    public final Executor zza() {
        return this.zzb;
    }

    public final Executor zzb() {
        return this.zza;
    }
}
