/*
 * Defines a message type with int, zzbfz, boolean and zzbkt fields and a default instance
 * registered with zzbxk at class load. zzb serves numbered runtime requests from it. zzbab keeps a
 * zzbaa field, and zzazz wraps the default.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbaa extends zzbxk implements zzbyu {
    private static final zzbaa zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private zzbfz zzh;
    private boolean zzi;
    private zzbkt zzj;

    static {
        zzbaa defaultInstance = new zzbaa();
        zza = defaultInstance;
        zzbxk.zzaf(zzbaa.class, defaultInstance);
    }

    private zzbaa() {}

    public static zzbaa zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Requests from the message runtime, numbered from 1.
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                // Request 3 hands zzac the default and a six-element array that includes
                // zzbfi.zza.
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza, "", "", ""});
            case 4:
                return new zzbaa();
            case 5:
                return new zzazz(null);
            case 6:
                return zza;
            case 7:
                // Lazily creates one shared zzbxf using a volatile field and a second null check
                // under the lock.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbaa.class) {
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
