/*
 * Immutable snapshot of a zzbsb. The constructor copies all nine builder fields into same-named
 * final fields through zzbsb's static accessors, and each getter returns one of them, or null when
 * the builder never set it.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import androidx.annotation.Nullable;

public final class zzbsd {
    private final String zza;
    private final String zzb;
    private final String zzc;
    private final String zzd;
    private final zzamg zze;
    private final String zzf;
    private final Boolean zzg;
    private final Integer zzh;
    private final Integer zzi;

    @Nullable
    public final zzamg zza() {
        return this.zze;
    }

    @Nullable
    public final Boolean zzb() {
        return this.zzg;
    }

    @Nullable
    public final Integer zzc() {
        return this.zzh;
    }

    @Nullable
    public final Integer zzd() {
        return this.zzi;
    }

    /**
     * Getter names differ from field names: for example, builder.zzb("a") sets zzbsb.zza, which
     * lands in zzbsd.zza and comes back from zze().
     */
    @Nullable
    public final String zze() {
        return this.zza;
    }

    @Nullable
    public final String zzf() {
        return this.zzb;
    }

    @Nullable
    public final String zzg() {
        return this.zzf;
    }

    @Nullable
    public final String zzh() {
        return this.zzc;
    }

    @Nullable
    public final String zzi() {
        return this.zzd;
    }

    /**
     * The zzbsc parameter is never read.
     */
    public zzbsd(zzbsb builder, zzbsc marker) {
        this.zza = zzbsb.zzo(builder);
        this.zzb = zzbsb.zzp(builder);
        this.zzc = zzbsb.zzr(builder);
        this.zzd = zzbsb.zzs(builder);
        this.zze = zzbsb.zza(builder);
        this.zzf = zzbsb.zzq(builder);
        this.zzg = zzbsb.zzl(builder);
        this.zzh = zzbsb.zzm(builder);
        this.zzi = zzbsb.zzn(builder);
    }
}
