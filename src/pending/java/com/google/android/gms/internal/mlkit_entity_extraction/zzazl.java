/*
 * Defines a message type built around one default instance, which is created and registered with
 * zzbxk when the class loads. zzb answers numbered runtime requests: 4 makes an empty object, 5 a
 * new zzazi, 6 returns the default, and 7 returns the shared zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazl extends zzbxk implements zzbyu {
    private static final zzazl zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzazk zzg;
    private int zzh;
    private zzbfh zzi;

    static {
        zzazl defaultInstance = new zzazl();
        zza = defaultInstance;
        zzbxk.zzaf(zzazl.class, defaultInstance);
    }

    private zzazl() {}

    public static zzazl zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Requests from the message runtime, numbered from 1.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", ""});
            case 4:
                return new zzazl();
            case 5:
                return new zzazi(null);
            case 6:
                return zza;
            case 7:
                // Double-checked locking on the volatile zze means at most one zzbxf is created
                // and published.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzazl.class) {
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
