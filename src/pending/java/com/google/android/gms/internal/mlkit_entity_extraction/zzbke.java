/*
 * Holds an int field and references to zzbgi and zzbfz behind one shared default instance, created
 * and registered through zzbxk.zzaf in the static block. zzb answers numbered requests with a
 * constant byte, the zzbxk.zzac result for a three-entry array, a new instance, a new zzbkd, the
 * default instance or a lazily cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbke extends zzbxk<zzbke, zzbkd> implements zzbyu {
    private static final zzbke zza;
    private static volatile zzbzb<zzbke> zze;
    private int zzf;
    private zzbgi zzg;
    private zzbfz zzh;

    static {
        zzbke instance = new zzbke();
        zza = instance;
        zzbxk.zzaf(zzbke.class, instance);
    }

    private zzbke() {
    }

    public static zzbke zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        zzbzb<zzbke> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", ""});
            case 3:
                // Each request 4 yields a distinct object, unlike request 6, which always hands
                // back zza.
                return new zzbke();
            case 4:
                return new zzbkd(null);
            case 5:
                return zza;
            case 6:
                zzbzb<zzbke> cachedParser = zze;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (zzbke.class) {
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
