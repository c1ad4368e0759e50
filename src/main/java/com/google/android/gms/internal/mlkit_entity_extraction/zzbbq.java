/*
 * Holds one shared zzbxo, reachable only as zza because the constructor is private; zzbbu hands it
 * to zzbxk.zzac.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbbq implements zzbxo {
    static final zzbxo zza = new zzbbq();

    private zzbbq() {
    }

    // Accepts the values 0 to 3.
    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
