/*
 * Holds an int field and a zzbfa reference behind one shared default instance that the static
 * block builds and registers through zzbxk.zzaf. zzb answers numbered requests with a constant
 * byte, the zzbxk.zzac result for a two-entry array, a new instance, a new zzbjx, the default
 * instance or a lazily cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

@Deprecated
public final class zzbjy extends zzbxk<zzbjy, zzbjx> implements zzbyu {
    private static final zzbjy zza;
    private static volatile zzbzb<zzbjy> zze;
    private int zzf;
    private zzbfa zzg;

    static {
        // zza is assigned before registration, so zzbxk.zzaf and zza() see the same object.
        zzbjy instance = new zzbjy();
        zza = instance;
        zzbxk.zzaf(zzbjy.class, instance);
    }

    private zzbjy() {
    }

    public static zzbjy zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
        zzbzb<zzbjy> parser;
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                return zzbxk.zzac(zza, "", new Object[]{"", ""});
            case 3:
                return new zzbjy();
            case 4:
                return new zzbjx(null);
            case 5:
                return zza;
            case 6:
                zzbzb<zzbjy> cachedParser = zze;
                if (cachedParser != null) {
                    return cachedParser;
                }
                synchronized (zzbjy.class) {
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
