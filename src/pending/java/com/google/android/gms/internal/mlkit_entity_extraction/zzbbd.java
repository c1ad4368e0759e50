/*
 * Keeps one shared default zzbbd, which holds a zzbbc, and answers the same numbered zzb requests
 * as zzbbc. Selector 5 here builds a zzbba, and the table passed to zzbxk.zzac has four entries.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbd extends zzbxk implements zzbyu {
    private static final zzbbd zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbbc zzg;
    private int zzh;
    private zzbfh zzi;

    static {
        // The default is built in a local, so zza is assigned before zzbxk.zzaf sees the instance.
        zzbbd defaultInstance = new zzbbd();
        zza = defaultInstance;
        zzbxk.zzaf(zzbbd.class, defaultInstance);
    }

    private zzbbd() {
    }

    public static zzbbd zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // After the shift, i = 4 gives a new zzbbd and i = 6 the shared default. i = 2 falls to
        // the default branch and throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbbd();
            case 4:
                return new zzbba(null);
            case 5:
                return zza;
            case 6:
                // Shared parser, created once on first use.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbbd.class) {
                        // The second check under the class lock lets only the first racing thread
                        // create the zzbxf; volatile zze then shows it to the others.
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
