/*
 * Chained setters for a zzbho that finish a nested builder with zzy() and store the result: zza
 * fills zzh and zzb fills zzg.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhl extends zzbxe implements zzbyu {
    private zzbhl() {
        super(null);
        throw null;
    }

    public zzbhl(zzbrc marker) {
        super(zzbho.zzc());
    }

    public final zzbhl zza(zzbhm builder) {
        zzB();
        zzbho.zzd((zzbho) this.zza, (zzbhn) builder.zzy());
        return this;
    }

    public final zzbhl zzb(zzbhh builder) {
        zzB();
        zzbho.zze((zzbho) this.zza, (zzbhk) builder.zzy());
        return this;
    }
}
