/*
 * Message type with one shared default instance, built in the static block and returned by zza().
 * Its zzb method takes a numbered request and returns the matching object: a constant byte, the
 * result of zzac over the default and a descriptor array, a fresh instance, a zzbkl companion, the
 * default itself, or one lazily built zzbxf that all callers share.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkm extends zzbxk implements zzbyu {
    private static final zzbkm zza;
    private static volatile zzbzb zze = null;
    private int zzf;
    private zzbkt zzg;
    private int zzh;

    static {
        zzbkm instance = new zzbkm();
        zza = instance;
        zzaf(zzbkm.class, instance);
    }

    private zzbkm() {
    }

    public static zzbkm zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg, Object arg2) {
        // Request codes are one-based. For example, i = 1 lands on case 0 and i = 7 on case 6,
        // while i = 2 or any value outside 1..7 reaches throw null, which raises
        // NullPointerException.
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
                return new zzbkm();
            case 4:
                return new zzbkl(null);
            case 5:
                return zza;
            case 6:
                // Double-checked locking: the volatile field is read once without the lock, then
                // read again while holding the class lock, so threads racing on the first call
                // create only one zzbxf.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbkm.class) {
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
