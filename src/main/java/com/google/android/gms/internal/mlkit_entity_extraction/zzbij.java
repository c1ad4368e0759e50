/*
 * Accepts only the integers 0, 1 and 2, through one shared instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbij implements zzbxo {
    static final zzbxo zza = new zzbij();

    private zzbij() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1 || number == 2;
    }
}
