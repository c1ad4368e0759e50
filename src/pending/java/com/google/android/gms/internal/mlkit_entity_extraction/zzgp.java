/*
 * Callback pair for a zzah result. On failure, zza passes the tracker's zza() value to the zze
 * method of the object that zzgu.zzh returns for the extractor. On success, zzb only casts the
 * group. The config and name constructor arguments are not kept.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

final class zzgp implements zzaxc {
    final zzhn zza;
    final zzgu zzb;

    public zzgp(zzgu extractor, zzci config, String name, zzhn tracker) {
        this.zza = tracker;
        this.zzb = extractor;
    }

    @Override
    public final void zza(Throwable th) {
        zzgu.zzh(this.zzb).zze(this.zza.zza());
    }

    @Override
    public final void zzb(Object obj) {
        obj = (zzah) obj;
    }
}
