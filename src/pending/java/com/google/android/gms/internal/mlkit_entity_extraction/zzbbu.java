/*
 * Keeps one shared default zzbbu, which holds a zzbbs, registered with zzbxk at class load. Its
 * zzb method answers numbered requests with it, new objects, a zzbxk.zzac table or one shared
 * zzbxf parser; selector 5 gives a zzbbt.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbu extends zzbxk implements zzbyu {
    private static final zzbbu zza = new zzbbu();
    private static volatile zzbzb zze;
    private int zzf;
    private zzbbs zzg;
    private int zzh;
    private float zzi;

    static {
        // Follows zza's initializer in text order, so registration sees a non-null default.
        zzbxk.zzaf(zzbbu.class, zza);
    }

    private zzbbu() {
    }

    public static zzbbu zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // i = 4 gives a new zzbbu, 5 a zzbbt, 6 zza and 7 the parser. i = 2 throws
        // NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The fourth entry is zzbbq.zza, whose check passes only 0, 1, 2 or 3, so
                // zzbxk.zzac receives that range check.
                Object[] objects = {"", "", "", zzbbq.zza, ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbbu();
            case 4:
                return new zzbbt(null);
            case 5:
                return zza;
            case 6:
                // Shared parser, created once on first use.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbbu.class) {
                        // The second read under the lock prevents duplicate parsers when threads
                        // race.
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
