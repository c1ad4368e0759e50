/*
 * Message type holding an int, a zzbli and an int, with a single default instance that is created
 * and assigned before zzaf receives it. zzb dispatches one-based request codes to the byte 1, to
 * zzac with an array ending in zzbfi.zza, to a fresh zzblc, to a zzblb companion, to the default,
 * or to a shared zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzblc extends zzbxk implements zzbyu {
    private static final zzblc zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbli zzg;
    private int zzh;

    static {
        zzblc instance = new zzblc();
        zza = instance;
        zzaf(zzblc.class, instance);
    }

    private zzblc() {
    }

    public static zzblc zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg, Object arg2) {
        // i = 4 reaches case 3 and returns a new zzblc with zzg null and both ints zero. i = 2 or
        // any code above 7 throws.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", zzbfi.zza};
                return zzac(zza, "", objects);
            case 3:
                return new zzblc();
            case 4:
                return new zzblb(null);
            case 5:
                return zza;
            case 6:
                // The volatile field is read without the lock first, and the zzbxf is created only
                // if a second read under the class lock still finds null.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzblc.class) {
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
