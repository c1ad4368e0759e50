/*
 * Singleton predicate that accepts only the integer states 0, 1 and 2 and rejects every other
 * value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbu implements zzbxo {
    static final zzbxo zza = new zzbu();

    private zzbu() {
    }

    @Override
    public final boolean zza(int state) {
        return state == 0 || state == 1 || state == 2;
    }
}
