/*
 * Shared stateless predicate that accepts only 0 and 1, so every other integer yields false.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbs implements zzbxo {
    static final zzbxo zza = new zzbs();

    private zzbs() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1;
    }
}
