/*
 * Type wrapping one zzbpj reference and an int. Its single default instance is registered with
 * zzbxk at class load and returned by zza(). zzb serves new instances, zzbpb objects, the default,
 * and a zzbxf that is cached after its first creation.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class zzbpc extends zzbxk implements zzbyu {
    private static final zzbpc zza;

    static {
        zzbpc defaultInstance = new zzbpc();
        zza = defaultInstance;
        zzbxk.zzaf(zzbpc.class, zza);
    }

    private int zzf;
    private zzbpj zzg;
    private zzbpc() {
    }
    public static zzbpc zza() {
        return zza;
    }

    private static volatile zzbzb zze;
    @Override
    public final Object zzb(int whichDynamicMethod, Object arg1, Object arg2) {
        switch (whichDynamicMethod - 1) {
            case 0:
                // Selector 1 lands here and answers with the Byte 1.
                return (byte) 1;
            case 2:
                Object[] objects = {"", ""};
                return zzbxk.zzac(zza, "", objects);
            case 3:
                return new zzbpc();
            case 4:
                return new zzbpb(null);
            case 5:
                return zza;
            case 6:
                zzbzb parser = zze;
                if (parser == null) {
                    synchronized (zzbpc.class) {
                        parser = zze;
                        if (parser == null) {
                            parser = new zzbxf(zza);
                            zze = parser;
                        }
                    }
                }
                return parser;
            default:
                // Selector 2, like any selector below 1 or above 7, reaches this line and throws
                // NullPointerException.
                throw null;
        }
    }
}
