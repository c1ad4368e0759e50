/*
 * Defines a message type with four ints, a boolean, a zzbfz and a zzbfs, plus a default instance
 * registered with zzbxk at class load. zzb answers numbered runtime requests from it. zzazx keeps
 * a zzazw field, and zzazv wraps the default.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzazw extends zzbxk implements zzbyu {
    private static final zzazw zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private boolean zzh;
    private zzbfz zzi;
    private zzbfs zzj;
    private int zzk;
    private int zzl;

    static {
        zzazw defaultInstance = new zzazw();
        zza = defaultInstance;
        zzbxk.zzaf(zzazw.class, defaultInstance);
    }

    private zzazw() {}

    public static zzazw zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Requests from the message runtime, numbered from 1.
        switch (i) {
            case 1:
                return (byte) 1;
            // Request 3 passes the default to zzac along with an eight-element array, one of whose
            // entries is zzbfi.zza.
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza, "", "", "", "", ""});
            case 4:
                return new zzazw();
            case 5:
                return new zzazv(null);
            case 6:
                return zza;
            case 7:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzazw.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            // Unlisted numbers, including 2, end at throw null and therefore raise a
            // NullPointerException.
            default:
                throw null;
        }
    }
}
