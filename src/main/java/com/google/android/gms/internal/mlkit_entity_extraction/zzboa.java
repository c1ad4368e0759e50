/*
 * Stateless check exposed as one shared instance; negatives and anything above 4 return false.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

// Accepts enum values 0 to 4.
final class zzboa implements zzbxo {
    static final zzbxo zza = new zzboa();

    private zzboa() {}

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
