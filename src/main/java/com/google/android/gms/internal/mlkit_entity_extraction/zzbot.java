/*
 * Stateless check shared through zza; negative values and any value above 2 fail it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

// Accepts enum values 0 to 2.
final class zzbot implements zzbxo {
    static final zzbxo zza = new zzbot();

    private zzbot() {}

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
