/*
 * Type holding a zzbpt reference, a zzboq reference and an int, with a default instance registered
 * with zzbxk at class load. zzb returns new instances, zzbpo objects, that default, or a zzbxf
 * that is built once under a lock.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpp extends zzbxk implements zzbyu {
    private static final zzbpp zza;

    static {
        zzbpp defaultInstance = new zzbpp();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpp.class, zza);
    }

    private int zzf;
    private zzbpt zzg;
    private zzboq zzh;
    private zzbpp() {
    }
    public static zzbpp zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        switch (whichDynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Three strings, as many as the declared instance fields, are passed to zzac along
                // with zza.
                Object[] objects = {"", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbpp();
            case 4:
                return new zzbpo(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpp.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            // Selector 2 maps to case 1, which has no branch, so it lands here and throws
            // NullPointerException.
            default:
                throw null;
        }
    }
}
