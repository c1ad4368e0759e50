/*
 * Accepts an int only when zzdu.zza returns nonzero for it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzdt implements zzbxo {
    static final zzbxo zza = new zzdt();

    private zzdt() {
    }

    @Override
    public final boolean zza(int i) {
        return zzdu.zza(i) != 0;
    }
}
