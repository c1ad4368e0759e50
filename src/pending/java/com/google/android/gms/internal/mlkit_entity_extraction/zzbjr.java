/*
 * Holds an int field and references to zzbgi, zzbju and zzbfz behind one shared default instance,
 * created by the field initializer and then registered through zzbxk.zzaf. zzb answers numbered
 * requests with a constant byte, the zzbxk.zzac result for a fixed array, a new instance, a new
 * zzbjq, the default instance or a lazily cached zzbxf parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbjr extends zzbxk<zzbjr, zzbjq> implements zzbyu {
    private static final zzbjr zza = new zzbjr();
    private static volatile zzbzb<zzbjr> zze;
    private int zzf;
    private zzbgi zzg;
    private zzbju zzh;
    private zzbfz zzi;

    static {
        // Runs after the field initializer in textual order, so zza is already non-null when it is
        // registered.
        zzbxk.zzaf(zzbjr.class, zza);
    }

    private zzbjr() {
    }

    public static zzbjr zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object obj, Object obj2) {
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
                objArr[2] = "";
                objArr[3] = "";
                return zzbxk.zzac(zza, "", objArr);
            case 3:
                return new zzbjr();
            case 4:
                return new zzbjq(null);
            case 5:
                return zza;
            case 6:
                zzbzb<zzbjr> parser = zze;
                if (parser == null) {
                    synchronized (zzbjr.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
