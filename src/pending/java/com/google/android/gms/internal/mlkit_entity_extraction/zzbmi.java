/*
 * Message object with a nested zzbme, an int, two longs and a list from zzY(). zzb answers codes 1
 * and 3 through 7, and the code-7 parser is built on first use and cached in zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmi extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbmi zza;
    private int zzf;
    private zzbme zzg;
    private int zzh;
    private long zzi;
    private long zzj;
    private zzbxu zzk = zzY();

    private zzbmi() {
    }

    public static zzbmi zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The table handed to zzac includes zzbfi.zza and zzbod.class among its entries.
                Object[] objArr = {"", "", "", zzbfi.zza, "", "", "", zzbod.class};
                return zzac(zza, "", objArr);
            case 3:
                return new zzbmi();
            case 4:
                return new zzbmh(null);
            case 5:
                return zza;
            case 6:
                // Double-checked: a first unlocked read, then a recheck under the zzbmi class
                // lock, so concurrent first calls store a single zzbxf.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbmi.class) {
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

    static {
        zzbmi defaultInstance = new zzbmi();
        zza = defaultInstance;
        zzbxk.zzaf(zzbmi.class, defaultInstance);
    }
}
