/*
 * Type of five floats and an int, with one default instance that is registered with zzbxk at class
 * load and returned by zza(). zzb hands out new instances, zzbpv objects, the default, or a zzbxf
 * that is built lazily and then cached.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpw extends zzbxk implements zzbyu {
    private static final zzbpw zza;

    static {
        zzbpw defaultInstance = new zzbpw();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpw.class, zza);
    }

    private int zzf;
    /**
     * The five floats start at 0.0f on each new instance.
     */
    private float zzg;
    private float zzh;
    private float zzi;
    private float zzj;
    private float zzk;
    private zzbpw() {
    }
    public static zzbpw zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        switch (whichDynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Six strings, the same count as the declared instance fields zzf through zzk, are
                // passed to zzac. Unlike in zzbpj and zzbpt, no other objects are mixed in.
                Object[] objects = {"", "", "", "", "", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbpw();
            case 4:
                return new zzbpv(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpw.class) {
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
