/*
 * Keeps one shared default zzbbk, registered with zzbxk at class load, and answers numbered zzb
 * requests with it, new objects, a zzbxk.zzac table or one shared zzbxf parser. zzbbl holds a
 * zzbbk, and selector 5 gives a zzbbj.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbk extends zzbxk implements zzbyu {
    private static final zzbbk zza = new zzbbk();
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private boolean zzh;
    private zzbfz zzi;
    private zzbql zzj;

    static {
        // Runs after zza's initializer by text order, so the registered default is never null.
        zzbxk.zzaf(zzbbk.class, zza);
    }

    private zzbbk() {
    }

    public static zzbbk zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // With the shift, i = 3 gives the table, 4 a new zzbbk, 5 a zzbbj, 6 zza and 7 the parser.
        // i = 2 and unlisted values throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", zzbfi.zza, "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbbk();
            case 4:
                return new zzbbj(null);
            case 5:
                return zza;
            case 6:
                // Shared parser, created once on first use.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbbk.class) {
                        // Reading zze again under the lock prevents a second parser when two
                        // threads race past the first check.
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
