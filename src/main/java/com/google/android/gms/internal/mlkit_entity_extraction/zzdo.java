/*
 * Adapts zzdp.zza to zzbxo: zza accepts an int only when zzdp maps it to a nonzero value, which
 * holds only for 0 and 1.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzdo implements zzbxo {
    static final zzbxo zza = new zzdo();

    private zzdo() {
    }

    @Override
    public final boolean zza(int i) {
        return zzdp.zza(i) != 0;
    }
}
