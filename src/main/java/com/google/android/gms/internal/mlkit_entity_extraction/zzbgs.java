/*
 * Stateless shared check whose zza(int) accepts exactly 0 and 1 and rejects every other integer.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbgs implements zzbxo {
    static final zzbxo zza = new zzbgs();

    private zzbgs() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1;
    }
}
