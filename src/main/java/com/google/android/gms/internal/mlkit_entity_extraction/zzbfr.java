/*
 * Singleton validator accepting only 0, 1 and 2; zzbfs's schema array places it third among its
 * validators.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbfr implements zzbxo {
    static final zzbxo zza = new zzbfr();

    private zzbfr() {}

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
