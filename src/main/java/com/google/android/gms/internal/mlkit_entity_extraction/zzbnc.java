/*
 * Singleton check that returns true only for 0, 1, 2, 3, 101, 1001 or 1002, and false for every
 * other int.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbnc implements zzbxo {
    static final zzbxo zza = new zzbnc();

    private zzbnc() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 101 || i == 1001 || i == 1002;
    }
}
