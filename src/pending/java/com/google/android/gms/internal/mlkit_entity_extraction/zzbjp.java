/*
 * Holds two int fields and a long field behind one shared default instance, which the static block
 * creates and registers through zzbxk.zzaf. The zzb method answers numbered requests with a
 * constant byte, the result of zzbxk.zzac on a fixed array, a new instance, a new zzbjo, that
 * default instance or a lazily cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjp extends zzbxk<zzbjp, zzbjo> implements zzbyu {
    private static final zzbjp zza;
    private static volatile zzbzb<zzbjp> zze;
    private int zzf;
    private int zzg;
    private long zzh;

    static {
        zzbjp instance = new zzbjp();
        zza = instance;
        zzbxk.zzaf(zzbjp.class, instance);
    }

    private zzbjp() {
    }

    public static zzbjp zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        zzbzb<zzbjp> parser;
        // i is shifted down by one, so i = 2 and any i outside 1 to 7 reach throw null, which
        // raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objArr = new Object[4];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = zzbfi.zza;
                objArr[3] = "";
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbjp();
            case 4:
                return new zzbjo(null);
            case 5:
                return zza;
            case 6:
                zzbzb<zzbjp> cachedParser = zze;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (zzbjp.class) {
                    parser = zze;
                    if (parser == null) {
                        parser = new zzbxf(zza);
                        zze = parser;
                    }
                }
                return parser;
        }
    }
}
