/*
 * Singleton check that returns true only for 0, 1 or 2; zzbmv lists it in its zzac table.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbmu implements zzbxo {
    static final zzbxo zza = new zzbmu();

    private zzbmu() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
