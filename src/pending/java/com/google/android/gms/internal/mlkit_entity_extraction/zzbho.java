/*
 * Message type holding a nested zzbhk, two zzbhn fields and a boolean, assembled through zzbhl.
 * zzd stores a zzbhn in zzh with bit 2 and zze stores a zzbhk in zzg with bit 1; both refuse null.
 * zzb dispatches the base class's numbered requests to the default instance, a new zzbhl, a fresh
 * zzbho or the cached parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbho extends zzbxk implements zzbyu {
    private static final zzbho zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbhk zzg;
    private zzbhn zzh;
    private zzbhn zzi;
    private boolean zzj;

    static {
        zzbho instance = new zzbho();
        zza = instance;
        zzbxk.zzaf(zzbho.class, instance);
    }

    private zzbho() {
    }

    public static zzbhl zza() {
        return (zzbhl) zza.zzO();
    }

    public static zzbho zzc() {
        return zza;
    }

    public static void zzd(zzbho message, zzbhn value) {
        // A null value throws NullPointerException at getClass(), leaving zzh and zzf unchanged.
        value.getClass();
        message.zzh = value;
        message.zzf |= 2;
    }

    public static void zze(zzbho message, zzbhk value) {
        value.getClass();
        message.zzg = value;
        // Setting both nested fields on a newly constructed message leaves zzf at 1 | 2 = 3.
        message.zzf |= 1;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg0, Object arg1) {
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    if (method != 5) {
                        if (method != 6) {
                            throw null;
                        }
                        zzbzb parser = zze;
                        if (parser == null) {
                            synchronized (zzbho.class) {
                                parser = zze;
                                if (parser == null) {
                                    parser = new zzbxf(zza);
                                    zze = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zza;
                }
                return new zzbhl(null);
            }
            return new zzbho();
        }
        // i = 3 maps to method 2, which returns this zzbxk.zzac result over five inline entries.
        return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", ""});
    }
}
