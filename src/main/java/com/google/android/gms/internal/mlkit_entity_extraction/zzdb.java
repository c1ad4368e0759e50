/*
 * Shared singleton zzbxo check that accepts an int only when zzdc.zza maps it to a nonzero value,
 * so only 0 and 1 pass.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzdb implements zzbxo {
    static final zzbxo zza = new zzdb();

    private zzdb() {
    }

    @Override
    public final boolean zza(int value) {
        int target = zzdc.zza(value);
        return target != 0;
    }
}
