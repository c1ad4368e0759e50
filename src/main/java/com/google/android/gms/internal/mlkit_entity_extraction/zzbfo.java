/*
 * Singleton validator accepting 0, 1 or 2; zzbfs's schema array holds it next to three identical
 * checks.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbfo implements zzbxo {
    static final zzbxo zza = new zzbfo();

    private zzbfo() {}

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
