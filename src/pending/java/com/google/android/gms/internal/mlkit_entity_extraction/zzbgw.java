/*
 * Holds one shared default instance, built in the static block and registered with zzbxk.zzaf, and
 * answers every numbered request from the base class through zzb. zzb maps the number to a flag
 * byte, the zzbxk.zzac result, a fresh instance, a new zzbgv made with a null argument, the
 * default instance or a lazily cached parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbgw extends zzbxk implements zzbyu {
    private static final zzbgw zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbha zzg;
    private long zzh;
    private int zzi;
    private long zzj;
    private int zzk;

    static {
        zzbgw instance = new zzbgw();
        zza = instance;
        zzbxk.zzaf(zzbgw.class, instance);
    }

    private zzbgw() {
    }

    public static zzbgw zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg0, Object arg1) {
        // Numbers start at 1: i = 1 gives method 0 and the byte 1, while i = 2, or any i below 1
        // or above 7, reaches throw null.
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
                        // Lazily created parser, double-checked under the class lock
                        zzbzb parser = zze;
                        if (parser == null) {
                            synchronized (zzbgw.class) {
                                parser = zze;
                                if (parser == null) {
                                    // Publishing through the volatile zze lets later callers
                                    // return the parser without taking the lock.
                                    parser = new zzbxf(zza);
                                    zze = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zza;
                }
                return new zzbgv(null);
            }
            return new zzbgw();
        }
        Object[] objects = {"", "", "", "", "", "", zzbfi.zza};
        return zzbxk.zzac(zza, "", objects);
    }
}
