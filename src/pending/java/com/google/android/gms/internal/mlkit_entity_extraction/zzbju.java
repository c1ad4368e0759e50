/*
 * Holds an int, two floats, a boolean and another int behind one shared default instance that the
 * static block creates and registers through zzbxk.zzaf. zzb answers numbered requests with a
 * constant byte, the zzbxk.zzac result for a six-entry array ending in zzbjt.zza, a new instance,
 * a new zzbjs, the default instance or a cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbju extends zzbxk<zzbju, zzbjs> implements zzbyu {
    private static final zzbju zza;
    private static volatile zzbzb<zzbju> zze;
    private int zzf;
    private float zzg;
    private boolean zzh;
    private float zzi;
    private int zzj;

    static {
        zzbju instance = new zzbju();
        zza = instance;
        zzbxk.zzaf(zzbju.class, instance);
    }

    private zzbju() {
    }

    public static zzbju zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        zzbzb<zzbju> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", "", "", zzbjt.zza});
            case 3:
                return new zzbju();
            case 4:
                return new zzbjs(null);
            case 5:
                return zza;
            case 6:
                // The volatile read skips the lock once a parser exists; the second read under the
                // lock stops two threads from each creating one.
                zzbzb<zzbju> cachedParser = zze;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (zzbju.class) {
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
