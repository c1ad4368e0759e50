/*
 * Same 0 to 4 acceptance as zzbfd, as a separate singleton; zzbff's schema array lists it first.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzbfe implements zzbxo {
    static final zzbxo zza = new zzbfe();

    private zzbfe() {}

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
