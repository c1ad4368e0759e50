/*
 * Chained setters for a zzbhk; every setter calls zzB() before handing this.zza to the matching
 * static zzbhk helper, then returns this.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhh extends zzbxe implements zzbyu {
    private zzbhh() {
        super(null);
        throw null;
    }

    public zzbhh(zzbrc marker) {
        super(zzbhk.zzc());
    }

    /**
     * Passing null throws NullPointerException from the helper's getClass() check.
     */
    public final zzbhh zza(String value) {
        zzB();
        zzbhk.zzd((zzbhk) this.zza, value);
        return this;
    }

    public final zzbhh zzb(String value) {
        zzB();
        zzbhk.zze((zzbhk) this.zza, value);
        return this;
    }

    public final zzbhh zzc(long value) {
        zzB();
        zzbhk.zzf((zzbhk) this.zza, value);
        return this;
    }

    public final zzbhh zzd(String value) {
        zzB();
        zzbhk.zzg((zzbhk) this.zza, value);
        return this;
    }

    public final zzbhh zze(String value) {
        zzB();
        zzbhk.zzh((zzbhk) this.zza, value);
        return this;
    }

    /**
     * The int passed here is stored one lower by zzbhk.zzi, so 1 is kept as 0.
     */
    public final zzbhh zzf(int value) {
        zzB();
        zzbhk.zzi((zzbhk) this.zza, value);
        return this;
    }
}
