/*
 * Chained setters for a zzbhg: each one calls the inherited zzB() first, then passes the held
 * message this.zza to a static zzbhg helper and returns this.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhd extends zzbxe implements zzbyu {
    private zzbhd() {
        super(null);
        throw null;
    }

    public zzbhd(zzbrc marker) {
        super(zzbhg.zzc());
    }

    public final zzbhd zza(Iterable iterable) {
        zzB();
        zzbhg.zzd((zzbhg) this.zza, iterable);
        return this;
    }

    public final zzbhd zzb(zzbhf status) {
        zzB();
        zzbhg.zze((zzbhg) this.zza, status);
        return this;
    }

    public final zzbhd zzc(long value) {
        zzB();
        zzbhg.zzf((zzbhg) this.zza, value);
        return this;
    }

    public final zzbhd zzd(zzbhl builder) {
        zzB();
        // The nested builder is finished with zzy() and the result stored as the message's zzbho
        // field.
        zzbhg.zzg((zzbhg) this.zza, (zzbho) builder.zzy());
        return this;
    }
}
