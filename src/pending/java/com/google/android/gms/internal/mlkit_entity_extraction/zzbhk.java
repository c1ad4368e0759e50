/*
 * Message type with four strings, two ints, a long and two booleans, filled through zzbhh, whose
 * setters call the static helpers zzd to zzi. Each helper writes one field and ORs its own bit
 * into zzf: 1 for zzg, 2 for zzh, 8 for zzj, 16 for zzk, 32 for zzl and 64 for zzm. The string
 * helpers reject null before touching the message.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhk extends zzbxk implements zzbyu {
    private static final zzbhk zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzi;
    private int zzl;
    private long zzm;
    private boolean zzn;
    private boolean zzo;
    private String zzg = "";
    private String zzh = "";
    private String zzj = "";
    private String zzk = "";

    static {
        zzbhk instance = new zzbhk();
        zza = instance;
        zzbxk.zzaf(zzbhk.class, instance);
    }

    private zzbhk() {
    }

    public static zzbhh zza() {
        return (zzbhh) zza.zzO();
    }

    public static zzbhk zzc() {
        return zza;
    }

    public static void zzd(zzbhk message, String value) {
        // getClass() throws NullPointerException on null, so neither the bit nor the field
        // changes.
        value.getClass();
        message.zzf |= 16;
        message.zzk = value;
    }

    public static void zze(zzbhk message, String value) {
        value.getClass();
        message.zzf |= 1;
        message.zzg = value;
    }

    public static void zzf(zzbhk message, long value) {
        // After this helper and zzg run on a newly constructed message, whose zzf starts at 0, zzf
        // is 64 | 8 = 72.
        message.zzf |= 64;
        message.zzm = value;
    }

    public static void zzg(zzbhk message, String value) {
        value.getClass();
        message.zzf |= 8;
        message.zzj = value;
    }

    public static void zzh(zzbhk message, String value) {
        value.getClass();
        message.zzf |= 2;
        message.zzh = value;
    }

    public static void zzi(zzbhk message, int value) {
        // The stored value is one less than the argument: passing 3 stores 2, and passing 0 stores
        // -1.
        message.zzl = value - 1;
        message.zzf |= 32;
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
                            synchronized (zzbhk.class) {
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
                return new zzbhh(null);
            }
            return new zzbhk();
        }
        // zzbhj.zza and zzbhi.zza are placed at fixed positions among the entries passed to
        // zzbxk.zzac.
        Object[] objects = {"", "", "", "", zzbhj.zza, "", "", "", zzbhi.zza, "", "", ""};
        return zzbxk.zzac(zza, "", objects);
    }
}
