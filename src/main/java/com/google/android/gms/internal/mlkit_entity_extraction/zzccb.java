/*
 * Singleton predicate that accepts only 0 to 3, so zza(3) is true and zza(4) is false; zzccc
 * passes it to zzbxk.zzac.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzccb implements zzbxo {
    static final zzbxo zza = new zzccb();

    private zzccb() {
    }

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
