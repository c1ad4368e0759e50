/*
 * Keeps one shared default zzbbw with two int fields, registered with zzbxk at class load.
 * Numbered zzb requests return it, new objects, a three-entry zzbxk.zzac table or one shared
 * parser; selector 5 gives a zzbbv.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbw extends zzbxk implements zzbyu {
    private static final zzbbw zza = new zzbbw();
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;

    static {
        // Runs after zza is built, so zzbxk.zzaf gets the real default.
        zzbxk.zzaf(zzbbw.class, zza);
    }

    private zzbbw() {
    }

    public static zzbbw zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // i = 1 gives byte 1, 3 the table, 4 a new zzbbw, 6 zza and 7 the parser. i = 2 throws
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", zzbfi.zza};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbbw();
            case 4:
                return new zzbbv(null);
            case 5:
                return zza;
            case 6:
                // Shared parser, created once on first use.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbbw.class) {
                        // Re-reading zze while locked stops a second thread from replacing the
                        // first parser.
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
