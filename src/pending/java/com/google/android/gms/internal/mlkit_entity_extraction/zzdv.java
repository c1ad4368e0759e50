/*
 * Holds three int codes and a long, with bits in zzf. The shared default zza is registered in the
 * static block and returned by both zzc and zzd. zze parses an instance from bytes. The schema
 * array in zzb pairs zzdt.zza, zzdr.zza and zzdo.zza as checks for the three code fields. Each
 * code getter maps its raw field through a helper and reports 1 when that helper yields 0.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzdv extends zzbxk implements zzbyu {
    /**
     * Parser created once, on first request for code 7, under the class lock.
     */
    private static volatile zzbzb zze;
    private static final zzdv zza = new zzdv();
    private int zzf;
    private int zzg;
    private int zzh;
    private long zzi;
    private int zzj;

    static {
        zzbxk.zzaf(zzdv.class, zza);
    }

    private zzdv() {
    }

    public static zzdv zzc() {
        return zza;
    }

    public static zzdv zzd() {
        return zza;
    }

    /**
     * Parses against the default instance. Invalid bytes raise zzbxx.
     */
    public static zzdv zze(byte[] bytes, zzbwu registry) throws zzbxx {
        return (zzdv) zzbxk.zzU(zza, bytes, registry);
    }

    public final long zza() {
        return this.zzi;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            } else if (zze == null) {
                                synchronized (zzdv.class) {
                                    zzbzb parser = zze;
                                    if (parser == null) {
                                        parser = new zzbxf(zza);
                                        zze = parser;
                                    }
                                    return parser;
                                }
                            } else {
                                return zze;
                            }
                        } else {
                            return zza;
                        }
                    } else {
                        return new zzdq((zzew) null);
                    }
                } else {
                    return new zzdv();
                }
            } else {
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzdt.zza, "", zzdr.zza, "", zzdo.zza, ""});
            }
        } else {
            return (byte) 1;
        }
    }

    /**
     * Maps zzj through zzdp.zza, so 0 gives 1, 1 gives 2, and anything else falls back to 1.
     */
    public final int zzf() {
        int zza = zzdp.zza(this.zzj);
        if (zza == 0) {
            zza = 1;
        }
        return zza;
    }

    /**
     * Maps zzh through zzds.zza and reports 1 when that helper returns 0.
     */
    public final int zzg() {
        int zza = zzds.zza(this.zzh);
        if (zza == 0) {
            zza = 1;
        }
        return zza;
    }

    /**
     * Maps zzg through zzdu.zza and reports 1 when that helper returns 0.
     */
    public final int zzh() {
        int zza = zzdu.zza(this.zzg);
        if (zza == 0) {
            zza = 1;
        }
        return zza;
    }
}
