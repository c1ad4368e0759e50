/*
 * Defines a message type with int, zzbfz and boolean fields and a default instance registered with
 * zzbxk at class load. zzb returns the byte 1 for request 1, a zzac result for 3, new objects for
 * 4 and 5, the default for 6 and a cached zzbxf for 7.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazs extends zzbxk implements zzbyu {
    private static final zzazs zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private zzbfz zzh;
    private boolean zzi;

    static {
        zzazs defaultInstance = new zzazs();
        zza = defaultInstance;
        zzbxk.zzaf(zzazs.class, defaultInstance);
    }

    private zzazs() {}

    public static zzazs zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Requests from the message runtime, numbered from 1.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza, "", ""});
            case 4:
                return new zzazs();
            case 5:
                return new zzazr(null);
            case 6:
                return zza;
            case 7:
                // Only the thread that still finds zze null inside the lock creates the parser,
                // and the volatile write publishes it to every other caller.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzazs.class) {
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
