/*
 * Holds int, long, int, zzbfa and int fields behind one shared default instance, created and
 * passed to zzbxk.zzaf in the static block. zzb answers numbered requests with a constant byte,
 * the zzbxk.zzac result for a six-entry array with zzbfi.zza in slot 3, a new instance, a new
 * zzbjz, the default instance or a lazily cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbka extends zzbxk<zzbka, zzbjz> implements zzbyu {
    private static final zzbka zza;
    private static volatile zzbzb<zzbka> zze;
    private int zzf;
    private long zzg;
    private int zzh;
    private zzbfa zzi;
    private int zzj;

    static {
        zzbka instance = new zzbka();
        zza = instance;
        zzbxk.zzaf(zzbka.class, instance);
    }

    private zzbka() {
    }

    public static zzbka zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        zzbzb<zzbka> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", zzbfi.zza, "", ""});
            case 3:
                return new zzbka();
            case 4:
                return new zzbjz(null);
            case 5:
                return zza;
            case 6:
                // Fast path: a non-null volatile read returns without locking, so only the first
                // callers contend for the class lock.
                zzbzb<zzbka> cachedParser = zze;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (zzbka.class) {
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
