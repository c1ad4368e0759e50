/*
 * Continuation that forwards an arriving zzyb result, with the captured owner and comparator, to
 * zzow.zzv using fixed codes; it holds no earlier result.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Comparator;

public final class zzor implements zzawc {
    public final zzow zza;
    public final Comparator zzb;

    public zzor(zzow owner, Comparator comparator, int code, int parentCode) {
        super();
        this.zza = owner;
        this.zzb = comparator;
    }

    @Override
    public final zzaxt zza(Object result) {
        // The cast throws ClassCastException if the result is not a zzyb.
        return zzow.zzv(this.zza, this.zzb, 1106, 1103, ((zzyb)result));
    }
}
