/*
 * Same layout as zzbpc, with a zzbpj reference and an int, but it has its own default instance,
 * its own zzbxf cache and its own zzbpd object, so each type answers zzb with its own objects.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpe extends zzbxk implements zzbyu {
    private static final zzbpe zza;

    static {
        zzbpe defaultInstance = new zzbpe();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpe.class, zza);
    }

    private int zzf;
    private zzbpj zzg;
    private zzbpe() {
    }
    public static zzbpe zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        switch (whichDynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Two strings, the same number as the declared instance fields zzf and zzg, are
                // passed to zzac together with zza.
                Object[] objects = {"", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                // A fresh instance starts with zzf at 0 and zzg null.
                return new zzbpe();
            case 4:
                return new zzbpd(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpe.class) {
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
}
