/*
 * Accepts only the integers 0 and 1 through zza; every other int, negatives included, is rejected
 * with false.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbh implements zzbxo {
    static final zzbxo zza = new zzbh();

    private zzbh() {
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxo
    public final boolean zza(int i) {
        return i == 0 || i == 1;
    }
}
