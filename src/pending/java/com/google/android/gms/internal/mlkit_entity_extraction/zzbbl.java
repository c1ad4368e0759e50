/*
 * Keeps one shared default zzbbl, which holds a zzbbk, and answers numbered zzb requests. Selector
 * 5 builds a zzbbi, and the table passed to zzbxk.zzac has four entries.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbl extends zzbxk implements zzbyu {
    private static final zzbbl zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbbk zzg;
    private int zzh;
    private zzbfh zzi;

    static {
        // zza is set from the local before registration, so zzbxk.zzaf and zza share one object.
        zzbbl defaultInstance = new zzbbl();
        zza = defaultInstance;
        zzbxk.zzaf(zzbbl.class, defaultInstance);
    }

    private zzbbl() {
    }

    public static zzbbl zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // i = 1 returns byte 1, 4 a new zzbbl and 6 the default. i = 2 and any value not handled
        // below throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbbl();
            case 4:
                return new zzbbi(null);
            case 5:
                return zza;
            case 6:
                // Shared parser, created once on first use.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbbl.class) {
                        // The check repeated under the class lock plus volatile zze ensure all
                        // callers get the same zzbxf.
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
