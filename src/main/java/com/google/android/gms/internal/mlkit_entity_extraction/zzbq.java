/*
 * Accepts exactly the int values 0 and 1 and rejects every other value, through the one shared
 * instance held in zza.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbq implements zzbxo {
    static final zzbxo zza = new zzbq();

    private zzbq() {
    }

    @Override
    public final boolean zza(int state) {
        return state == 0 || state == 1;
    }
}
