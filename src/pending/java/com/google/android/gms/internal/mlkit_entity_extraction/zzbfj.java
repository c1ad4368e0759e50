/*
 * Validator that accepts i whenever zzbfk.zza(i) returns a nonzero value and rejects it on zero.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbfj implements zzbxo {
    static final zzbxo zza = new zzbfj();

    private zzbfj() {}

    @Override
    public final boolean zza(int i) {
        return zzbfk.zza(i) != 0;
    }
}
