/*
 * Continuation that ignores its zzua input and returns zzbe.SUCCESS wrapped by zzaxi.zzj.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzgl implements zzawc {
    @Override
    public final zzaxt zza(Object obj) {
        obj = (zzua) obj;
        return zzaxi.zzj(zzbe.SUCCESS);
    }
}
