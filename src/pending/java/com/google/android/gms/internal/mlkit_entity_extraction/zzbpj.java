/*
 * Type of three ints with one shared default instance, which is registered with zzbxk at class
 * load and returned by zza(). zzb hands out new instances, zzbph objects, the default, and a zzbxf
 * that is created lazily.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpj extends zzbxk implements zzbyu {
    private static final zzbpj zza;

    static {
        zzbpj defaultInstance = new zzbpj();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpj.class, zza);
    }

    private int zzf;
    /**
     * zzg and zzh start at 0 on each new instance.
     */
    private int zzg;
    private int zzh;
    private zzbpj() {
    }
    public static zzbpj zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        switch (whichDynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The three strings equal the number of declared int fields. zzbpi.zza sits after
                // the second string and zzbor.zza after the third, and all of them reach zzac
                // together with zza.
                Object[] objects = {"", "", zzbpi.zza, "", zzbor.zza};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbpj();
            case 4:
                return new zzbph(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpj.class) {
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
