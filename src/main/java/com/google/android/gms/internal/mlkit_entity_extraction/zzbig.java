/*
 * Returns true only for 0, 1, 2 or 3, through a single shared instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbig implements zzbxo {
    static final zzbxo zza = new zzbig();

    private zzbig() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2 || number == 3;
    }
}
