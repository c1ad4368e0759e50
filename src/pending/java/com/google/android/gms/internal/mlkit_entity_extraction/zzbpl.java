/*
 * Type wrapping one zzbpt reference and an int, whose default instance is registered with zzbxk at
 * class load. zzb gives out new instances, zzbpk objects, the default, or a zzbxf that is created
 * under a class lock on first use.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpl extends zzbxk implements zzbyu {
    private static final zzbpl zza;

    static {
        zzbpl defaultInstance = new zzbpl();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpl.class, zza);
    }

    private int zzf;
    private zzbpt zzg;
    private zzbpl() {
    }
    public static zzbpl zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        switch (whichDynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                // Two strings, equal to the number of declared instance fields, are passed to zzac
                // with zza.
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbpl();
            case 4:
                return new zzbpk(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpl.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                // Copying zze into a local means the fast path reads the volatile field only once.
                return parser;
            default:
                throw null;
        }
    }
}
