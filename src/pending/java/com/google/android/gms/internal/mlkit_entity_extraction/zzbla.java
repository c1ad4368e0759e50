/*
 * Message type with two int fields and a long, built around one shared default instance that zza()
 * and request 6 both return. zzb passes zzac a four-entry array in which zzbfi.zza sits in third
 * place. It also returns the byte 1, a new zzbla, a zzbkz companion, or a zzbxf cached once in the
 * volatile zze.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbla extends zzbxk implements zzbyu {
    private static final zzbla zza;
    private static volatile zzbzb zze;
    private int zzf;
    private int zzg;
    private long zzh;

    static {
        zzbla instance = new zzbla();
        zza = instance;
        zzaf(zzbla.class, instance);
    }

    private zzbla() {
    }

    public static zzbla zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg, Object arg2) {
        // For example, i = 1 maps to case 0 and returns 1, and i = 5 maps to case 4 and returns a
        // new zzbkz. i = 2 or an out-of-range code raises NullPointerException.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = {"", "", zzbfi.zza, ""};
                return zzac(zza, "", objects);
            case 3:
                return new zzbla();
            case 4:
                return new zzbkz(null);
            case 5:
                return zza;
            case 6:
                // The second read inside synchronized stops two racing first calls from each
                // building a zzbxf.
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbla.class) {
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
