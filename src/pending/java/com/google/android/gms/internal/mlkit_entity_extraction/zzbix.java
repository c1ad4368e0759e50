/*
 * Holds three int fields and dispatches on zzb codes like its siblings. The array that code 3
 * hands to zzbxk.zzac also carries the objects zzbig.zza and zzbij.zza, code 5 yields a zzbiw, and
 * code 7 returns one shared zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbix extends zzbxk implements zzbyu {
    private static final zzbix zza = new zzbix();
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private int zzh;

    private zzbix() {
    }

    public static zzbix zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object arg0, Object arg1) {
        switch (i) {
            case 1:
                return (byte) 1;
            case 3:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbig.zza, "", zzbij.zza});
            case 4:
                return new zzbix();
            case 5:
                return new zzbiw(null);
            case 6:
                return zza;
            case 7:
                // The volatile read avoids locking after the first build. Rechecking inside the
                // lock on zzbix.class ensures only one zzbxf is ever stored in zze.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbix.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                // Codes not listed above raise a NullPointerException.
                throw null;
        }
    }

    static {
        zzbxk.zzaf(zzbix.class, zza);
    }
}
