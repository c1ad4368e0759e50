/*
 * Mutable builder for zzbsd. Each instance setter stores one value and returns this, the static
 * accessors let zzbsd's constructor read the nine private fields, and zzk copies them into a new
 * zzbsd. Fields that are never set stay null.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbsb {
    private String zza;
    private String zzb;
    private String zzc;
    private String zzd;
    private zzamg zze;
    private String zzf;
    private Boolean zzg;
    private Integer zzh;
    private Integer zzi;

    public static zzamg zza(zzbsb builder) {
        return builder.zze;
    }

    public static Boolean zzl(zzbsb builder) {
        return builder.zzg;
    }

    public static Integer zzm(zzbsb builder) {
        return builder.zzh;
    }

    public static Integer zzn(zzbsb builder) {
        return builder.zzi;
    }

    public static String zzo(zzbsb builder) {
        return builder.zza;
    }

    public static String zzp(zzbsb builder) {
        return builder.zzb;
    }

    public static String zzq(zzbsb builder) {
        return builder.zzf;
    }

    public static String zzr(zzbsb builder) {
        return builder.zzc;
    }

    public static String zzs(zzbsb builder) {
        return builder.zzd;
    }

    /**
     * Setter and field names differ: zzb fills zza, zzc fills zzb, zzh fills zzc, zzj fills zzd,
     * zzf fills zze, zzg fills zzf, zze fills zzg, zzd fills zzh and zzi fills zzi.
     */
    public final zzbsb zzb(String packageName) {
        this.zza = packageName;
        return this;
    }

    public final zzbsb zzc(String modelHash) {
        this.zzb = modelHash;
        return this;
    }

    // The argument is only null-checked; a fixed value is stored.
    public final zzbsb zzd(Integer integer) {
        integer.getClass();
        this.zzh = 10;
        return this;
    }

    /**
     * Like every setter except zzd, this accepts null and stores it without a check.
     */
    public final zzbsb zze(Boolean enabled) {
        this.zzg = enabled;
        return this;
    }

    public final zzbsb zzf(zzamg options) {
        this.zze = options;
        return this;
    }

    public final zzbsb zzg(String eventName) {
        this.zzf = eventName;
        return this;
    }

    public final zzbsb zzh(String modelType) {
        this.zzc = modelType;
        return this;
    }

    public final zzbsb zzi(Integer bucket) {
        this.zzi = bucket;
        return this;
    }

    public final zzbsb zzj(String modelName) {
        this.zzd = modelName;
        return this;
    }

    /**
     * Later setter calls don't alter a zzbsd that was already built, since it copied the field
     * references; a zzamg object is shared with it, not duplicated.
     */
    public final zzbsd zzk() {
        return new zzbsd(this, null);
    }
}
