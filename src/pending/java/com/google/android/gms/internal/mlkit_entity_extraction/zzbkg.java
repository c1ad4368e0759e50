/*
 * Holds an int, another int and a long behind one shared default instance, built and registered
 * through zzbxk.zzaf in the static block. zzb answers numbered requests with a constant byte, the
 * zzbxk.zzac result for a four-entry array with zzbfi.zza in slot 2, a new instance, a new zzbkf,
 * the default instance or a lazily cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkg extends zzbxk<zzbkg, zzbkf> implements zzbyu {
    private static final zzbkg zza;
    private static volatile zzbzb<zzbkg> zze;
    private int zzf;
    private int zzg;
    private long zzh;

    static {
        zzbkg instance = new zzbkg();
        zza = instance;
        zzbxk.zzaf(zzbkg.class, instance);
    }

    private zzbkg() {
    }

    public static zzbkg zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        zzbzb<zzbkg> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", zzbfi.zza, ""});
            case 3:
                return new zzbkg();
            case 4:
                return new zzbkf(null);
            case 5:
                return zza;
            case 6:
                // Once set, the parser is never replaced, so every caller after the first shares
                // one zzbxf.
                zzbzb<zzbkg> cachedParser = zze;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (zzbkg.class) {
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
