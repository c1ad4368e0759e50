/*
 * Holds two int fields behind one shared default instance built in the static block and registered
 * through zzbxk.zzaf. zzb answers numbered requests with a constant byte, the zzbxk.zzac result
 * for a three-entry array ending in zzbfi.zza, a new instance, a new zzbkj, the default instance
 * or a lazily cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkk extends zzbxk<zzbkk, zzbkj> implements zzbyu {
    private static final zzbkk zza;
    private static volatile zzbzb<zzbkk> zze;
    private int zzf;
    private int zzg;

    static {
        zzbkk instance = new zzbkk();
        zza = instance;
        zzbxk.zzaf(zzbkk.class, instance);
    }

    private zzbkk() {
    }

    public static zzbkk zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        zzbzb<zzbkk> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza});
            case 3:
                return new zzbkk();
            case 4:
                return new zzbkj(null);
            case 5:
                return zza;
            case 6:
                zzbzb<zzbkk> cachedParser = zze;
                if (cachedParser != null) {
                    return cachedParser;
                }
                // Locking on the class object and re-reading zze inside the lock keeps the parser
                // single even when several threads miss the fast path.
                synchronized (zzbkk.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzbxf<>(zza);
                        zze = parser;
                    }
                }
                return parser;
        }
    }
}
