/*
 * Continuation that, when an async zzyb arrives, forwards it with a captured earlier result and
 * comparator to zzow.zzw using fixed codes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import java.util.Comparator;

public final class zzol implements zzawc {
    public final zzow zza;
    public final zzyb zzb;
    public final Comparator zzc;

    public zzol(zzow owner, zzyb previousResult, Comparator comparator, int code, int parentCode) {
        super();
        this.zza = owner;
        this.zzb = previousResult;
        this.zzc = comparator;
    }

    @Override
    public final zzaxt zza(Object result) {
        // The incoming result must be a zzyb; anything else throws ClassCastException.
        return zzow.zzw(this.zza, this.zzb, this.zzc, 1106, 1103, ((zzyb)result));
    }
}
