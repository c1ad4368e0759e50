/*
 * Defines a message type with int, boolean and zzbfz fields and a default instance registered with
 * zzbxk when the class loads. zzb answers numbered runtime requests. zzbad wraps the default and
 * is what request 5 returns.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbae extends zzbxk implements zzbyu {
    private static final zzbae zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private boolean zzh;
    private zzbfz zzi;

    static {
        zzbae defaultInstance = new zzbae();
        zza = defaultInstance;
        zzbxk.zzaf(zzbae.class, defaultInstance);
    }

    private zzbae() {}

    /**
     * Returns the one shared default created in the static block.
     */
    public static zzbae zza() {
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
                return new zzbae();
            case 5:
                return new zzbad(null);
            case 6:
                return zza;
            case 7:
                // The second check inside the synchronized block stops two threads from each
                // creating a parser.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbae.class) {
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
