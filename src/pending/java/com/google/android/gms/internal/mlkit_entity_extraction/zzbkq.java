/*
 * Message type combining a zzbgi, a zzbkt, a zzbfz and an int, plus an int field zzf. The static
 * block creates the single default before handing it to zzaf, so zza() never returns null. zzb
 * answers one-based request codes with the byte 1, the zzac result, a fresh zzbkq, a zzbkp
 * companion, the default, or a lazily made zzbxf.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbkq extends zzbxk implements zzbyu {
    private static final zzbkq zza;
    private static volatile zzbzb zze;
    private int zzf;
    private zzbgi zzg;
    private zzbkt zzh;
    private zzbfz zzi;
    private int zzj;

    static {
        zzbkq instance = new zzbkq();
        zza = instance;
        zzaf(zzbkq.class, instance);
    }

    private zzbkq() {
    }

    public static zzbkq zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg, Object arg2) {
        // For example, i = 4 lands on case 3 and returns a new zzbkq whose reference fields are
        // null and whose ints are zero. i = 2, i = 0 or i = 8 throw NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", "", "", ""};
                return zzac(zza, "", objects);
            case 3:
                return new zzbkq();
            case 4:
                return new zzbkp(null);
            case 5:
                return zza;
            case 6:
                // The lock is taken only while the cached zzbxf is still null. The second read
                // under the lock stops a second thread from building another one.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbkq.class) {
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
