/*
 * Holds an int, references to zzbgi, zzbry, zzbfz and zzbfs, and two more ints behind one shared
 * default instance created and registered through zzbxk.zzaf in the static block. zzb answers
 * numbered requests with a constant byte, the zzbxk.zzac result for a seven-entry array, a new
 * instance, a new zzbkh, the default instance or a lazily cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbki extends zzbxk<zzbki, zzbkh> implements zzbyu {
    private static final zzbki zza;
    private static volatile zzbzb<zzbki> zze;
    private int zzf;
    private zzbgi zzg;
    private zzbry zzh;
    private zzbfz zzi;
    private zzbfs zzj;
    private int zzk;
    private int zzl;

    static {
        zzbki instance = new zzbki();
        zza = instance;
        zzbxk.zzaf(zzbki.class, instance);
    }

    private zzbki() {
    }

    public static zzbki zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        zzbzb<zzbki> parser;
        // Only requests 1 and 3 to 7 return a value; request 2 and unknown codes throw
        // NullPointerException through throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new zzbki();
            case 4:
                return new zzbkh(null);
            case 5:
                return zza;
            case 6:
                zzbzb<zzbki> cachedParser = zze;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (zzbki.class) {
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
