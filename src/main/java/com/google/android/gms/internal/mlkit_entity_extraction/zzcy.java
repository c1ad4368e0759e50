/*
 * Shared singleton zzbxo check that accepts an int only when zzcz.zza maps it to a nonzero value,
 * so only 0 and 1 pass.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzcy implements zzbxo {
    static final zzbxo zza = new zzcy();

    private zzcy() {
    }

    @Override
    public final boolean zza(int value) {
        int source = zzcz.zza(value);
        return source != 0;
    }
}
