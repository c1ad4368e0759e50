/*
 * Singleton predicate that accepts only 0 to 4, the same range as zzcch; zzccl passes it to
 * zzbxk.zzac after zzccc.class.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzcci implements zzbxo {
    static final zzbxo zza = new zzcci();

    private zzcci() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
