/*
 * Accepts an int only when zzef.zzb maps it to a non-null value.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzee implements zzbxo {
    static final zzbxo zza = new zzee();

    private zzee() {}

    @Override
    public final boolean zza(int value) {
        return zzef.zzb(value) != null;
    }
}
