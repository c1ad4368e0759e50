/*
 * Continuation that, given a Void, runs the held zzaxu and then returns the held zzaxt. The run
 * comes first, so anything it throws prevents the return.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzgn implements zzawc {
    public final zzaxu zza;
    public final zzaxt zzb;

    public zzgn(zzaxu runnable, zzaxt next) {
        this.zza = runnable;
        this.zzb = next;
    }

    @Override
    public final zzaxt zza(Object obj) {
        obj = (Void) obj;
        this.zza.run();
        return this.zzb;
    }
}
