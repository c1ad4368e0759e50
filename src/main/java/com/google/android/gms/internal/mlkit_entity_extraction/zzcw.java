/*
 * Shared singleton zzbxo check that accepts an int only when zzcx.zza maps it to a nonzero value,
 * so only 0 and 1 pass.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzcw implements zzbxo {
    static final zzbxo zza = new zzcw();

    private zzcw() {
    }

    @Override
    public final boolean zza(int value) {
        int mode = zzcx.zza(value);
        return mode != 0;
    }
}
