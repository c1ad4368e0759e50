/*
 * Returns a new zzaa on every zzb() call; the class holds no state.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzus implements zzcei {
    @Override
    public final Object zzb() {
        return new zzaa();
    }
}
