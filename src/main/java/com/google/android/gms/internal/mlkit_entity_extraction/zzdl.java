/*
 * Adapts zzdm.zza to the zzbxo interface: zza accepts an int only when zzdm maps it to a nonzero
 * value, which holds only for 0 and 1.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzdl implements zzbxo {
    static final zzbxo zza = new zzdl();

    private zzdl() {
    }

    @Override
    public final boolean zza(int i) {
        return zzdm.zza(i) != 0;
    }
}
