/*
 * Type holding a zzbpj reference, a zzboq reference and an int, tied to a default instance that
 * zzbxk registers at class load. zzb routes selectors to new objects, zzbpf objects, the default,
 * and a zzbxf that is built on the first request.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpg extends zzbxk implements zzbyu {
    private static final zzbpg zza;

    static {
        zzbpg defaultInstance = new zzbpg();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpg.class, zza);
    }

    private int zzf;
    private zzbpj zzg;
    private zzboq zzh;
    private zzbpg() {
    }
    public static zzbpg zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        switch (whichDynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Three strings, as many as zzbpg's declared instance fields, are passed to zzac
                // along with the default.
                Object[] objects = {"", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbpg();
            case 4:
                return new zzbpf(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpg.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                // Every later call returns this same cached zzbxf without taking the lock.
                return parser;
            default:
                throw null;
        }
    }
}
