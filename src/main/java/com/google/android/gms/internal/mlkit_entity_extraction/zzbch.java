/*
 * Accepts only the integers 0 through 3 and rejects every other value, negatives and 4 or more
 * included.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbch implements zzbxo {
    static final zzbxo zza = new zzbch();

    private zzbch() {
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxo
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
