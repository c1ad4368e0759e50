/*
 * Message type holding a long and a float alongside a flags int, with one default instance
 * registered in the static block. zzb answers the base class's numbered requests, and for method 2
 * passes three inline entries to zzbxk.zzac.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbhc extends zzbxk implements zzbyu {
    private static final zzbhc zza;
    private static volatile zzbzb zze;
    private int zzf;
    private long zzg;
    private float zzh;

    static {
        zzbhc instance = new zzbhc();
        zza = instance;
        zzbxk.zzaf(zzbhc.class, instance);
    }

    private zzbhc() {
    }

    public static zzbhc zza() {
        return zza;
    }

    @Override // com.google.android.gms.internal.mlkit_entity_extraction.zzbxk
    public final Object zzb(int i, Object arg0, Object arg1) {
        // Operation numbers are shifted down by one; i = 2, or any i below 1 or above 7, ends in
        // throw null, which raises NullPointerException.
        int method = i - 1;
        if (method == 0) {
            return (byte) 1;
        }
        if (method != 2) {
            if (method != 3) {
                if (method != 4) {
                    if (method != 5) {
                        if (method != 6) {
                            throw null;
                        }
                        zzbzb parser = zze;
                        if (parser == null) {
                            synchronized (zzbhc.class) {
                                parser = zze;
                                if (parser == null) {
                                    parser = new zzbxf(zza);
                                    zze = parser;
                                }
                            }
                        }
                        return parser;
                    }
                    return zza;
                }
                // Method 4 creates a zzbhb, which starts from this class's default instance.
                return new zzbhb(null);
            }
            return new zzbhc();
        }
        return zzbxk.zzac(zza, "", new Object[]{"", "", ""});
    }
}
