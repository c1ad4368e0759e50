/*
 * Smallest message in the group: two int fields and one shared default instance, created before it
 * is passed to zzaf. zzb answers numbered requests with the byte 1, with zzac applied to a
 * three-entry array ending in zzbfi.zza, with a fresh zzbkv, a zzbku companion, the default, or a
 * single zzbxf cached in the volatile zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkv extends zzbxk implements zzbyu {
    private static final zzbkv zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;

    static {
        zzbkv instance = new zzbkv();
        zza = instance;
        zzaf(zzbkv.class, instance);
    }

    private zzbkv() {
    }

    public static zzbkv zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg, Object arg2) {
        // For example, i = 6 reaches case 5 and returns the same object as zza(). i = 2 and codes
        // outside 1..7 throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", zzbfi.zza};
                return zzac(zza, "", objects);
            case 3:
                return new zzbkv();
            case 4:
                return new zzbku(null);
            case 5:
                return zza;
            case 6:
                // The check is repeated under the class lock so that only one zzbxf is ever
                // stored.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbkv.class) {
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
