/*
 * Holds two int fields behind one shared default instance built in the static block and registered
 * through zzbxk.zzaf. zzb answers numbered requests with a constant byte, the zzbxk.zzac result
 * for a three-entry array ending in zzbfi.zza, a new instance, a new zzbkb, the default instance
 * or a lazily cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkc extends zzbxk<zzbkc, zzbkb> implements zzbyu {
    private static final zzbkc zza;
    private static volatile zzbzb<zzbkc> zze;
    private int zzf;
    private int zzg;

    static {
        zzbkc instance = new zzbkc();
        zza = instance;
        zzbxk.zzaf(zzbkc.class, instance);
    }

    private zzbkc() {
    }

    public static zzbkc zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        zzbzb<zzbkc> parser;
        // For example, i = 6 lands on case 5 and returns the shared default instance itself rather
        // than a new object.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza});
            case 3:
                return new zzbkc();
            case 4:
                return new zzbkb(null);
            case 5:
                return zza;
            case 6:
                zzbzb<zzbkc> cachedParser = zze;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (zzbkc.class) {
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
