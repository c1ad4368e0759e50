/*
 * Accepts only 0 and 1, and returns false for any other integer, through one shared instance.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbi implements zzbxo {
    static final zzbxo zza = new zzbi();

    private zzbi() {
    }

    @Override
    public final boolean zza(int number) {
        return number == 0 || number == 1;
    }
}
