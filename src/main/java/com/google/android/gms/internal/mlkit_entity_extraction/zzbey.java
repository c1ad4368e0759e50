/*
 * Shared stateless validator whose zza accepts only 0, 1 and 2 and returns false for every other
 * int.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbey implements zzbxo {
    static final zzbxo zza = new zzbey();

    private zzbey() {}

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
