/*
 * Accepts only the ints 0, 1 and 2, through one shared instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbpr implements zzbxo {
    static final zzbxo zza = new zzbpr();

    private zzbpr() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
