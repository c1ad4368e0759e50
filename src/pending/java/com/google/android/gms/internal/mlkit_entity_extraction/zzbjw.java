/*
 * Holds int, long, int, zzbfa and int fields behind one shared default instance built and
 * registered through zzbxk.zzaf in the static block. zzb answers numbered requests with a constant
 * byte, the zzbxk.zzac result for a six-entry array carrying zzbfi.zza in slot 3, a new instance,
 * a new zzbjv, the default instance or a lazily cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@Deprecated
public final class zzbjw extends zzbxk<zzbjw, zzbjv> implements zzbyu {
    private static final zzbjw zza;
    private static volatile zzbzb<zzbjw> zze;
    private int zzf;
    private long zzg;
    private int zzh;
    private zzbfa zzi;
    private int zzj;

    static {
        zzbjw instance = new zzbjw();
        zza = instance;
        zzbxk.zzaf(zzbjw.class, instance);
    }

    private zzbjw() {
    }

    public static zzbjw zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        zzbzb<zzbjw> parser;
        // Request 1 returns byte 1; request 2 and any code outside 1 to 7 hit throw null, which
        // raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", "", "", zzbfi.zza, "", ""});
            case 3:
                return new zzbjw();
            case 4:
                return new zzbjv(null);
            case 5:
                return zza;
            case 6:
                zzbzb<zzbjw> cachedParser = zze;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (zzbjw.class) {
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
