/*
 * Keeps one shared default zzbbo, registered with zzbxk at class load, and answers numbered zzb
 * requests with it, new objects, a zzbxk.zzac table or one shared zzbxf parser. zzbbp holds a
 * zzbbo, and selector 5 gives a zzbbn.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbo extends zzbxk implements zzbyu {
    private static final zzbbo zza = new zzbbo();
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private boolean zzh;
    private boolean zzi;
    private zzbfz zzj;
    private zzbnw zzk;

    static {
        // Placed after zza's initializer so that zzbxk.zzaf receives the built default rather than
        // null.
        zzbxk.zzaf(zzbbo.class, zza);
    }

    private zzbbo() {
    }

    public static zzbbo zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // After subtracting one, i = 4 yields a new zzbbo, 5 a zzbbn, 6 zza and 7 the parser. i =
        // 2 throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // This table has seven entries against six in zzbbc and zzbbg, with zzbfi.zza in
                // the third slot.
                Object[] objects = {"", "", zzbfi.zza, "", "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbbo();
            case 4:
                return new zzbbn(null);
            case 5:
                return zza;
            case 6:
                // Shared parser, created once on first use.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbbo.class) {
                        // Re-reading inside the lock means only the thread that first finds zze
                        // null stores a parser.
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
