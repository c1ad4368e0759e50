/*
 * Stateless check shared through zza; it rejects negatives and any value above 3.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

// Accepts enum values 0 to 3.
final class zzboc implements zzbxo {
    static final zzbxo zza = new zzboc();

    private zzboc() {}

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
