/*
 * Type of four ints with a default instance that is registered with zzbxk at class load and
 * returned by zza(). Its zzac table places int checks after the later strings: zzbpr.zza accepts 0
 * to 2 and zzbps.zza accepts 0 to 3.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpt extends zzbxk implements zzbyu {
    private static final zzbpt zza;

    static {
        zzbpt defaultInstance = new zzbpt();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpt.class, zza);
    }

    private int zzf;
    /**
     * zzg, zzh and zzi start at 0 on each new instance, and 0 is accepted by both zzbpr.zza and
     * zzbps.zza.
     */
    private int zzg;
    private int zzh;
    private int zzi;
    private zzbpt() {
    }
    public static zzbpt zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        switch (whichDynamicMethod - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Here zzbpr.zza follows the second string, zzbps.zza the third and zzbor.zza the
                // fourth. For example, the value 3 passes zzbps.zza but fails zzbpr.zza.
                Object[] objects = {"", "", zzbpr.zza, "", zzbps.zza, "", zzbor.zza};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbpt();
            case 4:
                return new zzbpq(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpt.class) {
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
