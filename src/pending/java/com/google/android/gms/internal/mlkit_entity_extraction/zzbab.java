/*
 * Defines a message type holding a zzbaa field and a default instance registered with zzbxk at
 * class load. Request 4 returns a new empty zzbab, 5 returns a zzazy, 6 returns the default, and 7
 * returns one zzbxf parser made on first use.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbab extends zzbxk implements zzbyu {
    private static final zzbab zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbaa zzg;
    private int zzh;
    private zzbfh zzi;

    static {
        zzbab defaultInstance = new zzbab();
        zza = defaultInstance;
        zzbxk.zzaf(zzbab.class, defaultInstance);
    }

    private zzbab() {}

    public static zzbab zza() {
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
                return new zzbab();
            case 5:
                return new zzazy(null);
            case 6:
                return zza;
            case 7:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbab.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            // Any other request number reaches throw null, which raises a NullPointerException.
            default:
                throw null;
        }
    }
}
