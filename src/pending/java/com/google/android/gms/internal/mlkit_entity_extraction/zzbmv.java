/*
 * Message object with two ints, a float and a boolean. Its zzac table includes zzbmu.zza, which
 * accepts only 0, 1 and 2, and the other codes give instances, zzbmt builders and a parser.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbmv extends zzbxk implements zzbyu {
    private static volatile zzbzb zze;
    private static final zzbmv zza;
    private int zzf;
    private int zzg;
    private float zzh;
    private boolean zzi;

    private zzbmv() {
    }

    public static zzbmv zza() {
        return zza;
    }

    @Override
    public final Object zzb(int i, Object obj, Object obj2) {
        // Code 7 reaches case 6; codes below 1, above 7, or equal to 2 end in throw null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", zzbmu.zza, "", ""};
                return zzac(zza, "", objArr);
            case 3:
                return new zzbmv();
            case 4:
                return new zzbmt(null);
            case 5:
                return zza;
            case 6:
                // The first call builds a zzbxf around zza under the class lock; later calls
                // return the cached one without locking.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbmv.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    static {
        zzbmv defaultInstance = new zzbmv();
        zza = defaultInstance;
        zzbxk.zzaf(zzbmv.class, defaultInstance);
    }
}
