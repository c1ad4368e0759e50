/*
 * Stateless shared predicate whose zza method accepts only the integers 0, 1 and 2 and rejects
 * every other value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbk implements zzbxo {
    static final zzbxo zza = new zzbk();

    private zzbk() {
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxo
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
