/*
 * Keeps one shared default zzbbp, which holds a zzbbo, and answers numbered zzb requests. Selector
 * 5 builds a zzbbm, and the table given to zzbxk.zzac has four entries.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbbp extends zzbxk implements zzbyu {
    private static final zzbbp zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbbo zzg;
    private int zzh;
    private zzbfh zzi;

    static {
        // zza is assigned before zzbxk.zzaf runs, so the registered instance is the one zza
        // returns.
        zzbbp defaultInstance = new zzbbp();
        zza = defaultInstance;
        zzbxk.zzaf(zzbbp.class, defaultInstance);
    }

    private zzbbp() {
    }

    public static zzbbp zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        // i = 3 yields the table, 4 a new zzbbp, 6 the default and 7 the parser. i = 2 and
        // unmatched values throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbbp();
            case 4:
                return new zzbbm(null);
            case 5:
                return zza;
            case 6:
                // Shared parser, created once on first use.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbbp.class) {
                        // Checked again under the class lock so racing threads cannot each store
                        // their own zzbxf.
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
