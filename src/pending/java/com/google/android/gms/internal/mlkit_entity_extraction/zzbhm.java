/*
 * Chained boolean setters for a zzbhn: zza sets zzg with bit 1 and zzb sets zzh with bit 2, each
 * after calling zzB().
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhm extends zzbxe implements zzbyu {
    private zzbhm() {
        super(null);
        throw null;
    }

    public zzbhm(zzbrc marker) {
        super(zzbhn.zzc());
    }

    public final zzbhm zza(boolean value) {
        zzB();
        zzbhn.zzd((zzbhn) this.zza, value);
        return this;
    }

    public final zzbhm zzb(boolean value) {
        zzB();
        zzbhn.zze((zzbhn) this.zza, value);
        return this;
    }
}
