/*
 * Follows the same scheme as zzbam with its cases in descending order, but keeps two boolean
 * fields and a zzbme, and its zzb code 3 passes a seven-entry array to zzbxk.zzac. The static
 * block assigns zza during class initialization, and code 4 returns a new, separate instance
 * rather than the default one.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbaq extends zzbxk implements zzbyu {
    public static zzbaq zza() {
        return zza;
    }

    @Override
    public final Object zzb(int method, Object arg0, Object arg1) {
        switch (method - 1) {
            case 6:
                // Lazily creates the shared parser.
                zzbzb parser;
                // Double-checked locking: the volatile zze makes the published zzbxf visible to
                // other threads, and the re-check under the lock means only one is ever assigned.
                if ((parser = zze) == null) {
                    synchronized (zzbaq.class) {
                        if ((parser = zze) == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }

                return parser;
            case 5:
                return zza;
            case 4:
                return new zzbap(null);
            case 3:
                return new zzbaq();
            case 2:
                Object[] objects = new Object[]{"", "", zzbfi.zza, "", "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 0:
                return (byte) 1;
            default:
                throw null;
        }
    }

    static  {
        zzbaq defaultInstance = new zzbaq();
        zza = defaultInstance;
        zzbxk.zzaf(zzbaq.class, defaultInstance);
    }

    private int zzf;
    private int zzg;
    private boolean zzh;
    private boolean zzi;
    private zzbfz zzj;
    private zzbme zzk;

    private zzbaq() {
    }

    private static final zzbaq zza;
    private static volatile zzbzb zze;
}
