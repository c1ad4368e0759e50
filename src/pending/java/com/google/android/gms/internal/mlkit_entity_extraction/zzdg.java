/*
 * Shared singleton zzbxo check that accepts an int only when zzdh.zza returns a nonzero value for
 * it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzdg implements zzbxo {
    static final zzbxo zza = new zzdg();

    private zzdg() {
    }

    @Override
    public final boolean zza(int value) {
        int status = zzdh.zza(value);
        return status != 0;
    }
}
