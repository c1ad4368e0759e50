/*
 * Message type whose single default instance is created once in the static block, registered
 * through zzbxk.zzaf and handed out by zza(). The base class drives it through zzb, which returns
 * a new zzbgx for method 4, a fresh zzbgy for method 3 and a parser built from the default
 * instance for method 6.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgy extends zzbxk implements zzbyu {
    private static final zzbgy zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbha zzg;
    private long zzh;
    private int zzi;
    private int zzj;

    static {
        zzbgy instance = new zzbgy();
        zza = instance;
        zzbxk.zzaf(zzbgy.class, instance);
    }

    private zzbgy() {
    }

    public static zzbgy zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg0, Object arg1) {
        // With i = 7 the method is 6 and the cached parser is returned; i = 2 gives method 1,
        // which matches no branch and ends at throw null.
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
                            synchronized (zzbgy.class) {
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
                return new zzbgx(null);
            }
            return new zzbgy();
        }
        Object[] objects = {"", "", "", "", "", zzbfi.zza};
        return zzbxk.zzac(zza, "", objects);
    }
}
