/*
 * Shared stateless predicate that returns true exactly for 0 through 3; zzbry places it in its
 * object array.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbrw implements zzbxo {
    static final zzbxo zza = new zzbrw();

    private zzbrw() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
