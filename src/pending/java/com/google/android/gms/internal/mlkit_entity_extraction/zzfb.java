/*
 * Continuation that ignores its Void input, waits on the held zzzc task through zzaxi.zzr, and
 * wraps the zzah it gets into a zzaxt with zzaxi.zzj. Only the task argument of the constructor is
 * kept.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.concurrent.ExecutionException;

public final class zzfb implements zzawc {
    public final zzzc zza;

    public zzfb(zzgu extractor, zzzc task, zzci config, String name) {
        this.zza = task;
    }

    @Override
    public final zzaxt zza(Object obj) throws ExecutionException {
        obj = (Void) obj;
        // An ExecutionException from this wait reaches the caller, as the throws clause allows.
        return zzaxi.zzj((zzah) zzaxi.zzr(this.zza));
    }
}
