/*
 * Message type with a zzbgi, a zzbfz, two ints, a float and an int field zzf. Its descriptor array
 * for zzac ends with zzbkx.zza, the predicate that accepts only 0 to 3. Like its siblings, it
 * keeps one default instance, and zzb returns the byte 1, a new zzbky, a zzbkw companion, the
 * default, or a shared lazily built zzbxf for one-based request codes.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbky extends zzbxk implements zzbyu {
    private static final zzbky zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbgi zzg;
    private zzbfz zzh;
    private int zzi;
    private float zzj;
    private int zzk;

    static {
        zzbky instance = new zzbky();
        zza = instance;
        zzaf(zzbky.class, instance);
    }

    private zzbky() {
    }

    public static zzbky zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg, Object arg2) {
        // Request i selects case i - 1. For example, i = 3 gives case 2 and the zzac result, while
        // i = 2 or anything beyond 7 throws NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", "", "", "", zzbkx.zza};
                return zzac(zza, "", objects);
            case 3:
                // A new instance starts with null references, zero ints and 0.0f for zzj.
                return new zzbky();
            case 4:
                return new zzbkw(null);
            case 5:
                return zza;
            case 6:
                // Double-checked locking on the volatile zze means every caller gets the same
                // zzbxf, even when the first calls race.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbky.class) {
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
