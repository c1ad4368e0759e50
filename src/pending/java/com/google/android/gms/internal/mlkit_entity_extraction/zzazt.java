/*
 * Defines a message type holding a zzazs field, whose default instance is created and registered
 * with zzbxk when the class loads. zzazq wraps that default and is also what request 5 returns,
 * while request 7 hands out one lazily created zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazt extends zzbxk implements zzbyu {
    private static final zzazt zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzazs zzg;
    private int zzh;
    private zzbfh zzi;

    static {
        zzazt defaultInstance = new zzazt();
        zza = defaultInstance;
        zzbxk.zzaf(zzazt.class, defaultInstance);
    }

    private zzazt() {}

    public static zzazt zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Requests from the message runtime, numbered from 1.
        switch (i) {
            case 1:
                return (byte) 1;
            // Request 3 passes the default and a four-element object array to zzac.
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", ""});
            case 4:
                return new zzazt();
            case 5:
                return new zzazq(null);
            case 6:
                return zza;
            case 7:
                // The field is checked again under the class lock so that concurrent first calls
                // still create only one parser.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzazt.class) {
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
