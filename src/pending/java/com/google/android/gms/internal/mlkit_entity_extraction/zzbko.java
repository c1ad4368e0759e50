/*
 * Message type holding an int, a zzbkt, another int and a long. It keeps one default instance,
 * which is set before zzaf registers it and is also returned by zza() and by request 6. zzb maps
 * numbered requests to the byte 1, to the zzac result, to a new zzbko, to a zzbkn companion, to
 * the default, or to a shared zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbko extends zzbxk implements zzbyu {
    private static final zzbko zza;
    private static volatile zzbzb zze = null;
    private int zzf;
    private zzbkt zzg;
    private int zzh;
    private long zzi;

    static {
        zzbko instance = new zzbko();
        zza = instance;
        zzaf(zzbko.class, instance);
    }

    private zzbko() {
    }

    public static zzbko zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg, Object arg2) {
        // The switch runs on i - 1. So i = 5 gives case 4 and a new zzbkn, and i = 2 or an
        // out-of-range code ends in a NullPointerException from throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", zzbfi.zza, ""};
                return zzac(zza, "", objects);
            case 3:
                return new zzbko();
            case 4:
                return new zzbkn(null);
            case 5:
                return zza;
            case 6:
                // The zzbxf is created at most once. The volatile read skips the lock after the
                // first call, and the re-check inside synchronized keeps a racing thread from
                // overwriting it.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbko.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
