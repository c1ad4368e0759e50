/*
 * Shared stateless predicate that returns true for exactly 0, 1 and 2; zzbry places it in its
 * object array.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbrv implements zzbxo {
    static final zzbxo zza = new zzbrv();

    private zzbrv() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
