/*
 * Message type of four booleans plus a flags int, with one default instance set up in the static
 * block and exposed by zzc(). zzbhm edits it through zzd and zze, which set zzg and zzh along with
 * their bits 1 and 2.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhn extends zzbxk implements zzbyu {
    private static final zzbhn zza;
    private static volatile zzbzb zze;
    private int zzf;
    private boolean zzg;
    private boolean zzh;
    private boolean zzi;
    private boolean zzj;

    static {
        zzbhn instance = new zzbhn();
        zza = instance;
        zzbxk.zzaf(zzbhn.class, instance);
    }

    private zzbhn() {
    }

    public static zzbhm zza() {
        return (zzbhm) zza.zzO();
    }

    public static zzbhn zzc() {
        return zza;
    }

    public static void zzd(zzbhn message, boolean value) {
        // Storing false still sets bit 1, so the bit records that the field was set, not its
        // value.
        message.zzf |= 1;
        message.zzg = value;
    }

    public static void zze(zzbhn message, boolean value) {
        // After zzd and zze both run on a newly constructed message, zzf is 1 | 2 = 3.
        message.zzf |= 2;
        message.zzh = value;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg0, Object arg1) {
        // i = 3 gives method 2, returning the zzbxk.zzac result over five entries; i = 4 gives a
        // new zzbhn.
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
                            synchronized (zzbhn.class) {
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
                return new zzbhm(null);
            }
            return new zzbhn();
        }
        Object[] objects = {"", "", "", "", ""};
        return zzbxk.zzac(zza, "", objects);
    }
}
