/*
 * Accepts an int only when zzds.zza returns nonzero for it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzdr implements zzbxo {
    static final zzbxo zza = new zzdr();

    private zzdr() {
    }

    @Override
    public final boolean zza(int i) {
        return zzds.zza(i) != 0;
    }
}
