/*
 * Singleton check that passes only 0, 1 and 2; it is the last validator in zzbfs's schema array.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbfp implements zzbxo {
    static final zzbxo zza = new zzbfp();

    private zzbfp() {}

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
