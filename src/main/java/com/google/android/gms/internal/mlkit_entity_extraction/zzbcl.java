/*
 * Accepts only the integers 0, 1 and 2 and rejects every other value, negatives included.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbcl implements zzbxo {
    static final zzbxo zza = new zzbcl();

    private zzbcl() {
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxo
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
