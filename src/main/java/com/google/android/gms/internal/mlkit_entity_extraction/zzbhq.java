/*
 * Accepts only the integers 0, 1, 2 and 3, through one shared instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbhq implements zzbxo {
    static final zzbxo zza = new zzbhq();

    private zzbhq() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
